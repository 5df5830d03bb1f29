/*
 * Immutable color that keeps the ARGB integer exactly as passed, alpha included.
 */
package fr.pcsoft.wdjava.ui.couleur;

/**
 * Couleur construite a partir d'un entier ARGB.
 */
public class WDCouleur {
	private final int	m_argb;

	public WDCouleur(int a_argb) {
		m_argb = a_argb;
	}
}
