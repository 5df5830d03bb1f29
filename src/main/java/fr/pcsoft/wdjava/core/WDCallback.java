package fr.pcsoft.wdjava.core;

/**
 * Appel d'une procedure h_2.
 */
public class WDCallback {
	private final h_2	m_procedure;

	private WDCallback(h_2 a_procedure) {
		m_procedure = a_procedure;
	}

	/**
	 * L'entier et le booleen sont acceptes sans effet.
	 */
	public static WDCallback a(h_2 a_procedure, int a_nombre, boolean a_option) {
		return new WDCallback(a_procedure);
	}

	public WDObjet execute(WDObjet[] a_parametres) {
		return m_procedure.a(a_parametres);
	}
}
