package fr.pcsoft.wdjava.core;

/**
 * Procedure fournie par l'appelant.
 */
public interface h_2 {
	WDObjet a(WDObjet[] a_parametres);
}
