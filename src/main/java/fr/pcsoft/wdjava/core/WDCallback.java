/*
 * Wraps an IWDProcedure so that callers reach it only through execute, which hands the argument
 * array straight to executer and returns its result unchanged, null included.
 */
package fr.pcsoft.wdjava.core;

/**
 * Appel d'une IWDProcedure.
 */
public class WDCallback {
	private final IWDProcedure	m_procedure;

	private WDCallback(IWDProcedure a_procedure) {
		m_procedure = a_procedure;
	}

	/**
	 * L'entier et le booleen sont acceptes sans effet.
	 */
	public static WDCallback creer(IWDProcedure a_procedure, int a_nombre, boolean a_option) {
		return new WDCallback(a_procedure);
	}

	public WDObjet execute(WDObjet[] a_parametres) {
		return m_procedure.executer(a_parametres);
	}
}
