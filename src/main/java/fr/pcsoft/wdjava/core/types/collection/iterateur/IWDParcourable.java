/*
 * Source of cursors. The filtering iterators both implement this interface and wrap one, passing
 * the walk options through to the inner collection.
 */
package fr.pcsoft.wdjava.core.types.collection.iterateur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Collection parcourable : ouvrirParcours(...) ouvre un parcours, getSourceParcours() est la valeur
 * parcourue.
 */
public interface IWDParcourable {
	IWDParcours ouvrirParcours(WDObjet a_source, WDObjet a_debut, WDObjet a_fin, WDObjet a_pas, boolean a_ordreInverse,
			boolean a_cyclique);
	WDObjet getSourceParcours();
}
