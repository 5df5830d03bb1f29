package fr.pcsoft.wdjava.core.types.collection.iterateur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class k {
	/**
	 * Collection parcourable : a(...) ouvre un parcours, H() est la valeur parcourue.
	 */
	public interface a_2 {
		IWDParcours a(WDObjet a_source, WDObjet a_debut, WDObjet a_fin, WDObjet a_pas, boolean a_ordreInverse,
				boolean a_cyclique);
		WDObjet H();
	}
}
