/*
 * Builds lazy views over a caller's collections. Each factory returns an anonymous
 * WDIterateurFiltre whose accepter, and in some cases convertir or ouvrirParcours, decides what a
 * walk yields. Nothing is read until a cursor is opened and testParcours is called, except in
 * intersection, which reads its whole reference collection when the view is built. Equality here
 * means equal WDObjet hash codes: A and a separate WDObjet holding "A" count as the same value.
 */
package fr.pcsoft.wdjava.core.types.collection.iterateur;

import fr.pcsoft.wdjava.core.IWDProcedure;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.HashSet;
import java.util.Set;

/**
 * Static factories that wrap source collections in WDIterateurFiltre filtering iterators: accepter decides
 * whether an element is kept and convertir may replace it.
 */
public class WDFabriqueIterateur {
	/**
	 * Transforme une collection (avec ou sans doublons) en un iterateur filtre retournant
	 * que des elements uniques.
	 * 
	 * @param a_collection
	 *            collection original.
	 * @return un iterateur filtre retournant que des elements uniques.
	 */
	public static WDIterateurFiltre sansDoublons(IWDParcourable a_collection) {
		return new WDIterateurFiltre(a_collection) {
			private final Set<Integer>	m_hashCodes	= new HashSet<Integer>();

			@Override
			protected boolean accepter(WDObjet a_object) {
				// Suivant le type du collection source, on se peut avoir de doublon dans les elements.
				// Comme on souhaite filtrer les doublons, on memorise les hashcodes des elements que l'on
				// retourne.
				int cur = a_object.getHashCode();
				// With A, B, A2, B, the values A2 and the second B find their hash already stored
				// and are skipped, which gives A, B: the first occurrence always wins.
				if (!m_hashCodes.contains(cur)) {
					m_hashCodes.add(cur);
					return true;
				}
				return false;
			}
		};
	}
	/**
	 * Cree un nouveau collection avec tous les elements applique a la procedure a_callback
	 * 
	 * @param a_collection
	 *            collection original.
	 * @param a_callback
	 *            definition de la procedure a utiliser comme fonction de conversion.
	 * @return iterator filter sur le nouveau collection
	 */
	public static WDIterateurFiltre convertir(IWDParcourable a_collection, final IWDProcedure a_callback) {
		// Source order and element count are kept. The procedure receives a one-element array
		// holding the source value, and whatever it returns, null included, becomes the cursor's
		// current value.
		return new WDIterateurFiltre(a_collection) {
			// The callback is wrapped once, when the iterator is created, and reused for every
			// element.
			final private WDCallback	m_callback	= WDCallback.creer(a_callback, -1, true);

			@Override
			protected WDObjet convertir(WDObjet a_object) {
				// Each element is replaced by the callback result; accepter below always returns true, so
				// nothing is dropped.
				return m_callback.execute(new WDObjet[]{a_object});
			}
			@Override
			protected boolean accepter(WDObjet a_object) {
				return true;
			}

		};
	}
	/**
	 * Retourne, parmi d'un collection de base a_collectionOneAll, les objets qui appartiennent aussi a
	 * a_collectionOne
	 * 
	 * @param a_collectionOne
	 *            collection de reference
	 * @param a_collectionOneAll
	 *            collection ou rechercher les elements communs
	 * @return iterator filter sur le nouveau collection
	 */
	public static WDIterateurFiltre intersection(IWDParcourable a_collectionOne, IWDParcourable a_collectionOneAll) {
		// The base collection drives the walk and sets the order. The reference collection is read
		// once, in the initializer below, and walked in reverse because a_ordreInverse is true;
		// the order does not matter since only hash codes are kept.
		return new WDIterateurFiltre(a_collectionOneAll) {
			final private Set<Integer>	m_hashCodes	= new HashSet<Integer>();
			{
				// Remplit la liste des elements a conserver.
				IWDParcours parcours = a_collectionOne.ouvrirParcours(a_collectionOne.getSourceParcours(), null, null,
						null, true, false);
				// finParcours sits in finally, so the reference cursor is ended even if
				// testParcours or getHashCode throws.
				try {
					while (parcours.testParcours()) {
						m_hashCodes.add(parcours.getVariableParcours().getHashCode());
					}
				}
				finally {
					parcours.finParcours();
				}
			}

			@Override
			protected boolean accepter(WDObjet a_variableCourante) {
				int curRef = a_variableCourante.getHashCode();
				if (m_hashCodes.contains(curRef)) {
					// Removing the hash after a match lets each reference value match only once:
					// with reference {A} and base {A, A, B}, A is returned a single time.
					m_hashCodes.remove(curRef);
					return true;
				}
				return false;
			}

		};
	}
	/**
	 * Chaine les elements de deux collection.
	 * 
	 * @param a_collectionBase
	 *            collection original a utiliser comme collection de base.
	 * @param a_collectionChain
	 *            collection original a "chainer" avec le premier
	 * @param a_allowDoublon
	 *            permet de conserver les doublons ou non
	 * @return iterator filter sur le nouveau collection
	 */
	public static WDIterateurFiltre chainer(IWDParcourable a_collectionBase, IWDParcourable a_collectionChain,
			final boolean a_allowDoublon) {

		// The superclass is built on the chain, but ouvrirParcours below walks the base first and then
		// the chain.
		return new WDIterateurFiltre(a_collectionChain) {
			// This set is filled only when a_allowDoublon is false.
			final private Set<Integer>	m_hashCodes	= new HashSet<Integer>();

			// Replaces the inherited walk. Both inner cursors are opened up front with the same
			// bounds and options, and elements come straight from them.
			@Override
			public IWDParcours ouvrirParcours(WDObjet a_source, WDObjet a_debut, WDObjet a_fin, WDObjet a_pas,
					boolean a_ordreInverse, boolean a_cyclique) {
				return new IWDParcours() {
					private IWDParcours	m_parcoursBase		= a_collectionBase.ouvrirParcours(a_source, a_debut, a_fin,
																a_pas, a_ordreInverse, a_cyclique);
					private IWDParcours	m_parcoursChaine	= a_collectionChain.ouvrirParcours(a_source, a_debut, a_fin,
																a_pas, a_ordreInverse, a_cyclique);
					// m_parcoursCourant is the cursor every call is delegated to; it starts on the base
					// collection.
					private IWDParcours	m_parcoursCourant	= m_parcoursBase;

					// Ends only the current cursor; the base cursor has already been ended by the
					// time the walk switches to the chain.
					@Override
					public void finParcours() {
						m_parcoursCourant.finParcours();
					}
					// These getters read the current cursor, so after the switch getIndex counts
					// within the chain: with base {1,2} and chain {2,3}, the value 3 comes at
					// index 1.
					@Override
					public Object getElementCourant() {
						return m_parcoursCourant.getElementCourant();
					}
					@Override
					public int getIndex() {
						return m_parcoursCourant.getIndex();
					}
					@Override
					public WDObjet getSource() {
						return m_parcoursCourant.getSource();
					}
					@Override
					public WDObjet getVariableParcours() {
						return m_parcoursCourant.getVariableParcours();
					}
					// Releases both cursors whichever one is current, and nulls them so that a
					// second release does nothing.
					@Override
					public void release() {
						if (m_parcoursBase != null) {
							m_parcoursBase.release();
							m_parcoursBase = null;
						}
						if (m_parcoursChaine != null) {
							m_parcoursChaine.release();
							m_parcoursChaine = null;
						}
					}
					// Rewinds both cursors and makes the base current again, so the next walk
					// starts over from the base.
					@Override
					public void reset() {
						m_parcoursBase.reset();
						m_parcoursChaine.reset();
						m_parcoursCourant = m_parcoursBase;
					}

					@Override
					public boolean testParcours() {
						// On balaie tous les elements du premier parcours. Si l'element n'est pas a retourner,
						// on passe au suivant
						boolean next = false;
						// noParcours records whether the loop ended because the current cursor ran
						// out rather than on an accepted element.
						boolean noParcours = false;
						while (!next) {
							// Rejected elements are skipped until accepter takes one or the current
							// cursor runs out.
							if (!(noParcours = (!(m_parcoursCourant.testParcours())))) {
								// getVariableParcours is this cursor's own method, which reads the
								// current inner cursor.
								next = accepter(getVariableParcours());
							}
							else {
								break;
							}
						}
						// When the base runs out, it is closed and the chain takes over. The
						// recursive call happens only once, because the base is no longer current afterwards.
						if ((noParcours) && (m_parcoursCourant == m_parcoursBase)) {
							// Premier parcours fini, on passe au suivant
							m_parcoursCourant.finParcours();
							m_parcoursCourant = m_parcoursChaine;
							return testParcours();
						}
						// Gives false only once the chain is exhausted too. With an empty base,
						// the first call switches at once and returns the chain's first accepted
						// element.
						return next;
					}
				};
			}

			@Override
			protected boolean accepter(WDObjet a_object) {
				// Without duplicates the seen set covers both collections: base {1,2} and chain
				// {2,3} give 1,2,3, and with duplicates allowed they give 1,2,2,3.
				if (a_allowDoublon)
					return true;
				else {
					int cur = a_object.getHashCode();
					if (!m_hashCodes.contains(cur)) {
						m_hashCodes.add(cur);
						return true;
					}
				}
				return false;
			}
		};
	}
	
	/**
	 * Retourne les elements pour lesquels la procedure a_callback renvoie vrai.
	 */
	public static WDIterateurFiltre filtrer(IWDParcourable a_collection, final IWDProcedure a_callback) {
		// The procedure runs once for each source element, in walk order, and stops when the first
		// element is accepted, so a procedure with its own state sees each element once per walk.
		return new WDIterateurFiltre(a_collection) {
			final private WDCallback	m_callback	= WDCallback.creer(a_callback, -1, true);

			@Override
			protected boolean accepter(WDObjet a_object) {
				// If the procedure returns true, null, void, false and true for A, B, B, B and C,
				// only A and C remain.
				WDObjet retour = m_callback.execute(new WDObjet[]{a_object});
				// A null, void or false result drops the element; only a true boolean keeps it.
				return (retour != null) && (!retour.isVoid())
						&& (retour.getBoolean());
			}

		};
	}
	
}
