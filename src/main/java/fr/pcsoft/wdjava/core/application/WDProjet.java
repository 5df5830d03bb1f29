/*
 * Collects what a generated project declares through its protected methods. The launcher creates
 * the subclass by reflection and calls declarerRessources before getPremiereFenetre, so windows
 * must be declared during that call. Windows and associated files keep their declaration order
 * because both maps are LinkedHashMaps, and the rest of the settings come from the abstract
 * getters the subclass implements.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base du projet genere : garde ce que le projet declare.
 */
public abstract class WDProjet {
	private int[]							m_langues;
	private int[]							m_languesAlphabet;
	private int								m_langueDefaut;
	private boolean							m_langueSysteme;
	private final List<String>				m_permissions		= new ArrayList<String>();
	private WDCouleur[]						m_palette;
	private final Map<String, WDFenetre>	m_fenetres			= new LinkedHashMap<String, WDFenetre>();
	private final Map<String, Integer>		m_fichiersAssocies	= new LinkedHashMap<String, Integer>();

	protected void setLangueProjet(int[] a_langues, int[] a_languesAlphabet, int a_langueDefaut,
			boolean a_langueSysteme) {
		// The arrays are stored as passed and are not copied, so later changes the caller makes to
		// them show through here.
		m_langues = a_langues;
		m_languesAlphabet = a_languesAlphabet;
		m_langueDefaut = a_langueDefaut;
		m_langueSysteme = a_langueSysteme;
	}

	protected void declarerPermission(String a_permission) {
		m_permissions.add(a_permission);
	}

	protected void setPaletteCouleurGabarit(WDCouleur[] a_palette) {
		m_palette = a_palette;
	}

	protected WDCouleur getCouleur_GEN(int a_argb) {
		return new WDCouleur(a_argb);
	}

	protected void ajouterFenetre(String a_nom, WDFenetre a_fenetre) {
		// Declaring a second window under the same name replaces the first one but keeps its
		// original position, so the new window can still be the one getPremiereFenetre returns.
		m_fenetres.put(a_nom, a_fenetre);
	}

	protected void ajouterFichierAssocie(String a_chemin, int a_idRessource, String a_option) {
		// Only the path and the resource id are stored, and a_option is not kept; declaring a path
		// again overwrites its id.
		m_fichiersAssocies.put(a_chemin, a_idRessource);
	}

	/**
	 * Premiere fenetre declaree : celle que le lanceur ouvre.
	 */
	WDFenetre getPremiereFenetre() {
		// If no window was declared, next() throws NoSuchElementException rather than returning
		// null.
		return m_fenetres.values().iterator().next();
	}

	public abstract String getVersionApplication();
	public abstract String getNomSociete();
	public abstract String getNomAPK();
	public abstract int getIdNomApplication();
	public abstract String getNomFichierProperties(int a_indexPlateforme);
	public abstract String getPackageRacine();
	public abstract int getIdIconeApplication();
	public abstract int getInfoPlateforme(EWDInfoPlateforme a_info);
	public abstract String getAdresseEmail();
	public abstract String getNomProjet();
	public abstract String getNomConfiguration();
	protected abstract void declarerRessources();
	public abstract boolean isAssistanceAutoHFActive();
	public abstract boolean isIgnoreErreurCertificatHTTPS();
	public abstract String getFichierWDM();
	public abstract boolean isActiveThemeMaterialDesign();
	public abstract boolean isUniteAffichageLogique();
	public abstract boolean isModeGestionFichierMultiUtilisateur();
	public abstract boolean isCreationAutoFichierDonnees();
	public abstract boolean isModeAnsi();
}
