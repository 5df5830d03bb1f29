/*
 * Immutable holder of one Java value, which the iterator factories compare by hash code and which
 * the filters read as a boolean.
 */
package fr.pcsoft.wdjava.core;

/**
 * Valeur du runtime : enveloppe une valeur Java (null pour une valeur vide).
 */
public class WDObjet {
	private final Object	m_valeur;

	public WDObjet(Object a_valeur) {
		m_valeur = a_valeur;
	}

	/**
	 * Hashcode de la valeur : deux valeurs egales donnent le meme.
	 */
	public int getHashCode() {
		return java.util.Objects.hashCode(m_valeur);
	}

	public boolean isVoid() {
		return m_valeur == null;
	}

	/**
	 * Only a stored Boolean.TRUE gives true; a string, a number, false or null all give false.
	 */
	public boolean getBoolean() {
		return Boolean.TRUE.equals(m_valeur);
	}
}
