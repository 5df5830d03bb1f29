/*
 * Shows a splash screen built from the project's generated WDSplashScreenGen for DUREE_SPLASH ms.
 * It then creates the project by reflection, lets it declare its resources and opens its first
 * window in this same activity, which replaces the splash view. The window is kept in a field so
 * that onDestroy can close it.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Activite de lancement : affiche l'ecran de lancement du projet, puis construit le projet et ouvre
 * sa premiere fenetre a la place.
 */
public abstract class WDAbstractLanceur extends Activity {
	/**
	 * Duree d'affichage de l'ecran de lancement en ms.
	 */
	public static final int	DUREE_SPLASH	= 1000;
	private WDFenetre		m_fenetre		= null;

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle a_etat) {
		super.onCreate(a_etat);
		final Class<? extends WDProjet> classeProjet = getClasseProjet();
		// The splash class is looked up in the package of the project class, so it must sit beside
		// that class and have a no-argument constructor.
		IWDSplashScreen splash = (IWDSplashScreen) creer(classeProjet.getPackage().getName() + ".WDSplashScreenGen");
		TextView vue = new TextView(this);
		vue.setGravity(Gravity.CENTER);
		vue.setText(splash.getIdNomApplication());
		// The interface gives colors without alpha, and OR-ing 0xFF000000 makes them opaque:
		// 0x211A17 becomes 0xFF211A17.
		vue.setBackgroundColor(0xFF000000 | splash.getCouleurFond());
		vue.setTextColor(0xFF000000 | splash.getCouleurLibelle());
		setContentView(vue);
		vue.postDelayed(new Runnable() {
			@Override
			public void run() {
				WDProjet projet = (WDProjet) creer(classeProjet.getName());
				projet.declarerRessources();
				// The field is set only when the delayed task runs, so onDestroy checks it for
				// null.
				m_fenetre = projet.getPremiereFenetre();
				m_fenetre.ouvrir(WDAbstractLanceur.this);
			}
		}, DUREE_SPLASH);
	}

	/**
	 * Any reflective failure, a missing class for instance, becomes an IllegalStateException that
	 * carries the cause.
	 */
	private static Object creer(String a_classe) {
		try {
			return Class.forName(a_classe).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onDestroy() {
		if (m_fenetre != null) {
			m_fenetre.fermer();
		}
		super.onDestroy();
	}
}
