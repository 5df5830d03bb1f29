/*
 * Values the launcher reads to draw its splash screen; WDAbstractLanceur uses the application name
 * id and the background and label colors, and adds the opaque alpha byte itself.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Description de l'ecran de lancement, generee a cote de la classe du projet (WDSplashScreenGen).
 * Les couleurs sont donnees sans octet alpha.
 */
public interface IWDSplashScreen {
	int getIdNomApplication();
	int getIdLogo();
	int getCouleurFond();
	int getCouleurLibelle();
	int getIdInfoVersion();
	int getIdMessageChargement();
	boolean isAvecAnimationChargement();
	IWDDegrade getFondDegrade();
	int getIdImageFond();
	int getModeAffichageImageFond();
}
