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
public class b_2 {
	/**
	 * Transforme une collection (avec ou sans doublons) en un iterateur filtre retournant
	 * que des elements uniques.
	 * 
	 * @param a_collection
	 *            collection original.
	 * @return un iterateur filtre retournant que des elements uniques.
	 */
	public static WDIterateurFiltre a(IWDParcourable a_collection) {
		return new WDIterateurFiltre(a_collection) {
			private final Set<Integer>	ub	= new HashSet<Integer>();

			@Override
			protected boolean accepter(WDObjet a_object) {
				// Suivant le type du collection source, on se peut avoir de doublon dans les elements.
				// Comme on souhaite filtrer les doublons, on memorise les hashcodes des elements que l'on
				// retourne.
				int cur = a_object.getHashCode();
				if (!ub.contains(cur)) {
					ub.add(cur);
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
	public static WDIterateurFiltre b(IWDParcourable a_collection, final IWDProcedure a_callback) {
		return new WDIterateurFiltre(a_collection) {
			// The callback is wrapped once, when the iterator is created, and reused for every
			// element.
			final private WDCallback	ub	= WDCallback.creer(a_callback, -1, true);

			@Override
			protected WDObjet convertir(WDObjet a_object) {
				// Each element is replaced by the callback result; accepter below always returns true, so
				// nothing is dropped.
				return ub.execute(new WDObjet[]{a_object});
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
	public static WDIterateurFiltre a(IWDParcourable a_collectionOne, IWDParcourable a_collectionOneAll) {
		return new WDIterateurFiltre(a_collectionOneAll) {
			final private Set<Integer>	ub	= new HashSet<Integer>();
			{
				// Remplit la liste des elements a conserver.
				IWDParcours reg = a_collectionOne.ouvrirParcours(a_collectionOne.getSourceParcours(), null, null, null,
						true, false);
				try {
					while (reg.testParcours()) {
						ub.add(reg.getVariableParcours().getHashCode());
					}
				}
				finally {
					reg.finParcours();
				}
			}

			@Override
			protected boolean accepter(WDObjet a_variableCourante) {
				int curRef = a_variableCourante.getHashCode();
				if (ub.contains(curRef) == true) {
					// Removing the hash after a match lets each reference value match only once:
					// with reference {A} and base {A, A, B}, A is returned a single time.
					ub.remove(curRef);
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
	public static WDIterateurFiltre a(IWDParcourable a_collectionBase, IWDParcourable a_collectionChain,
			final boolean a_allowDoublon) {

		final IWDParcourable colBase = a_collectionBase;
		final IWDParcourable colChain = a_collectionChain;
		// The superclass is built on colChain, but a(...) below walks colBase first and then
		// colChain.
		return new WDIterateurFiltre(colChain) {
			final private Set<Integer>	ub	= new HashSet<Integer>();

			@Override
			public IWDParcours ouvrirParcours(WDObjet a_source, WDObjet a_debut, WDObjet a_fin, WDObjet a_pas,
					boolean a_ordreInverse, boolean a_cyclique) {
				return new IWDParcours() {
					private IWDParcours	e	= colBase.ouvrirParcours(a_source, a_debut, a_fin, a_pas, a_ordreInverse,
														a_cyclique);
					private IWDParcours	f	= colChain.ouvrirParcours(a_source, a_debut, a_fin, a_pas, a_ordreInverse,
														a_cyclique);
					// g is the cursor every call is delegated to; it starts on the base
					// collection.
					private IWDParcours	g	= e;

					@Override
					public void finParcours() {
						g.finParcours();
					}
					@Override
					public Object getElementCourant() {
						return g.getElementCourant();
					}
					@Override
					public int getIndex() {
						return g.getIndex();
					}
					@Override
					public WDObjet getSource() {
						return g.getSource();
					}
					@Override
					public WDObjet getVariableParcours() {
						return g.getVariableParcours();
					}
					@Override
					public void release() {
						if (e != null) {
							e.release();
							e = null;
						}
						if (f != null) {
							f.release();
							f = null;
						}
					}
					@Override
					public void reset() {
						e.reset();
						f.reset();
						g = e;
					}

					@Override
					public boolean testParcours() {
						// On balaie tous les elements du premier parcours. Si l'element n'est pas a retourner,
						// on passe au suivant
						boolean next = false;
						boolean noParcours = false;
						while (!next) {
							// Rejected elements are skipped until accepter takes one or the current
							// cursor runs out.
							if (!(noParcours = (!(g.testParcours())))) {
								next = accepter(getVariableParcours());
							}
							else {
								break;
							}
						}
						// When the base runs out, it is closed and the chain takes over. The
						// recursive call happens only once, because g is no longer e afterwards.
						if ((noParcours) && (g == e)) {
							// Premier parcours fini, on passe au suivant
							g.finParcours();
							g = f;
							return testParcours();
						}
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
					if (!ub.contains(cur)) {
						ub.add(cur);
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
	public static WDIterateurFiltre a(IWDParcourable a_collection, final IWDProcedure a_callback) {
		return new WDIterateurFiltre(a_collection) {
			final private WDCallback	ub	= WDCallback.creer(a_callback, -1, true);

			@Override
			protected boolean accepter(WDObjet a_object) {
				WDObjet retour = ub.execute(new WDObjet[]{a_object});
				// A null, void or false result drops the element; only a true boolean keeps it.
				return (retour != null) && (!retour.isVoid())
						&& (retour.getBoolean());
			}

		};
	}
	
}
