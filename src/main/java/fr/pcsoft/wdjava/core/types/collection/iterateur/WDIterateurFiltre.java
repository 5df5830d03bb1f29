/*
 * Opens a cursor on the wrapped collection and advances it until accepter keeps an element, then
 * stores convertir's result as the current value. All other cursor calls go straight to the inner
 * cursor. Subclasses supply accepter and may override convertir or the whole of ouvrirParcours.
 */
package fr.pcsoft.wdjava.core.types.collection.iterateur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Collection filtree sur une collection source : seuls les elements pour lesquels accepter est vrai sont
 * retournes, tels que convertir les donne.
 */
public abstract class WDIterateurFiltre implements IWDParcourable {
	private final IWDParcourable	m_source;

	public WDIterateurFiltre(IWDParcourable a_source) {
		m_source = a_source;
	}

	protected abstract boolean accepter(WDObjet a_object);

	protected WDObjet convertir(WDObjet a_object) {
		return a_object;
	}

	@Override
	public WDObjet getSourceParcours() {
		return m_source.getSourceParcours();
	}

	@Override
	public IWDParcours ouvrirParcours(WDObjet a_source, WDObjet a_debut, WDObjet a_fin, WDObjet a_pas,
			boolean a_ordreInverse, boolean a_cyclique) {
		final IWDParcours parcours = m_source.ouvrirParcours(a_source, a_debut, a_fin, a_pas, a_ordreInverse, a_cyclique);
		return new IWDParcours() {
			// Null until the first element is accepted; after testParcours returns false, it still
			// holds the last accepted value.
			private WDObjet	m_courant	= null;

			@Override
			public boolean testParcours() {
				while (parcours.testParcours()) {
					WDObjet element = parcours.getVariableParcours();
					if (accepter(element)) {
						m_courant = convertir(element);
						return true;
					}
				}
				return false;
			}
			@Override
			public WDObjet getVariableParcours() {
				return m_courant;
			}
			// The element and index come from the inner cursor and so give the source position:
			// filtering A, B, B, B, C down to A, C puts C at index 4.
			@Override
			public Object getElementCourant() {
				return parcours.getElementCourant();
			}
			@Override
			public int getIndex() {
				return parcours.getIndex();
			}
			@Override
			public WDObjet getSource() {
				return parcours.getSource();
			}
			@Override
			public void finParcours() {
				parcours.finParcours();
			}
			@Override
			public void reset() {
				parcours.reset();
			}
			@Override
			public void release() {
				parcours.release();
			}
		};
	}
}
