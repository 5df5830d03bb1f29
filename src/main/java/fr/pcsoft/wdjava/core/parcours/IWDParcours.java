/*
 * Cursor over a collection. Each testParcours moves to the next element, and when it returns true,
 * getVariableParcours, getElementCourant and getIndex describe that element; finParcours ends the
 * walk.
 */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Parcours d'une collection : testParcours avance sur l'element suivant et indique s'il existe.
 */
public interface IWDParcours {
	boolean testParcours();
	WDObjet getVariableParcours();
	Object getElementCourant();
	int getIndex();
	WDObjet getSource();
	void finParcours();
	void reset();
	void release();
}
