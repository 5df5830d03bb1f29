/*
 * Callback that takes the argument array and returns one runtime value; the iterator factories run
 * it through WDCallback.
 */
package fr.pcsoft.wdjava.core;

/**
 * Procedure fournie par l'appelant.
 */
public interface IWDProcedure {
	WDObjet executer(WDObjet[] a_parametres);
}
