/*
 * A window counts as open while it holds the activity passed to ouvrir. ouvrir titles that
 * activity with the window name and replaces its content with an empty FrameLayout, and fermer
 * drops the activity. checkOuverture throws before ouvrir has run and again after fermer.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Fenetre du projet : ouverte dans une activite sous son nom, fermee avec elle.
 */
public abstract class WDFenetre {
	private final String	m_nom;
	private Activity		m_activite	= null;

	protected WDFenetre(String a_nom) {
		m_nom = a_nom;
	}

	public void ouvrir(Activity a_activite) {
		m_activite = a_activite;
		a_activite.setTitle(m_nom);
		a_activite.setContentView(new FrameLayout(a_activite));
	}

	public void fermer() {
		m_activite = null;
	}

	/**
	 * Refuse l'acces a une fenetre qui n'est pas ouverte.
	 */
	public void checkOuverture() {
		if (m_activite == null) {
			throw new IllegalStateException("La fenetre " + m_nom + " n'est pas ouverte");
		}
	}
}
