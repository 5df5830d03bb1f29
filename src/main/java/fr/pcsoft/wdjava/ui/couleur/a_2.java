package fr.pcsoft.wdjava.ui.couleur;

/**
 * Couleur construite a partir d'un entier ARGB.
 */
public class a_2 {
	private final int	m_argb;

	public a_2(int a_argb) {
		m_argb = a_argb;
	}
}
