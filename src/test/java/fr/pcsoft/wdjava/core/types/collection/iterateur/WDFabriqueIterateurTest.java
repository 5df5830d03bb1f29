/*
 * Checks each WDFabriqueIterateur factory on small in-memory lists. Each result is walked the way
 * callers walk it, and the exact WDObjet instances returned are compared, so the tests also show
 * which of two equal values is kept.
 */
package fr.pcsoft.wdjava.core.types.collection.iterateur;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class WDFabriqueIterateurTest {
	/**
	 * WDObjet does not override equals, so the list assertions compare identities: A and A2 have
	 * equal values and hash codes but are still told apart.
	 */
	private static final WDObjet	A	= new WDObjet("A"), A2 = new WDObjet("A"), B = new WDObjet("B"),
			C = new WDObjet("C"), VRAI = new WDObjet(true), FAUX = new WDObjet(false), VIDE = new WDObjet(null);

	/** A caller's collection over a plain list. */
	private static IWDParcourable liste(final WDObjet... a_elements) {
		return new IWDParcourable() {
			@Override
			public IWDParcours ouvrirParcours(WDObjet a_source, WDObjet a_debut, WDObjet a_fin, WDObjet a_pas,
					boolean a_ordreInverse, boolean a_cyclique) {
				return new IWDParcours() {
					// Starts at -1 so that the first testParcours moves to index 0, matching the
					// rule of advancing first and reading afterwards.
					private int	m_index	= -1;

					public boolean testParcours() { return ++m_index < a_elements.length; }
					public WDObjet getVariableParcours() { return a_elements[m_index]; }
					public Object getElementCourant() { return a_elements[m_index]; }
					public int getIndex() { return m_index; }
					public WDObjet getSource() { return null; }
					public void finParcours() {}
					public void reset() { m_index = -1; }
					public void release() {}
				};
			}
			@Override
			public WDObjet getSourceParcours() {
				return null;
			}
		};
	}

	private static List<WDObjet> parcourir(IWDParcourable a_collection) {
		List<WDObjet> elements = new ArrayList<WDObjet>();
		IWDParcours parcours = a_collection.ouvrirParcours(a_collection.getSourceParcours(), null, null, null, false, false);
		while (parcours.testParcours()) {
			elements.add(parcours.getVariableParcours());
		}
		return elements;
	}

	@Test
	public void uniqueKeepsFirstOfEqualValues() {
		// A2 hashes like A, so only the first A and the first B are returned.
		assertEquals(Arrays.asList(A, B), parcourir(WDFabriqueIterateur.sansDoublons(liste(A, B, A2, B))));
	}

	@Test
	public void conversionReplacesEachElementByTheProcedureResult() {
		// Values that hash like A map to VRAI, so A and A2 both become VRAI and B becomes FAUX.
		assertEquals(Arrays.asList(VRAI, FAUX, VRAI),
				parcourir(WDFabriqueIterateur.convertir(liste(A, B, A2),
						p -> p[0].getHashCode() == A.getHashCode() ? VRAI : FAUX)));
	}

	@Test
	public void referenceMatchesEachValueOnce() {
		// The result is the base's first A object and not A2, because the base collection drives
		// the walk.
		assertEquals(Arrays.asList(A), parcourir(WDFabriqueIterateur.intersection(liste(A2), liste(A, A, B))));
	}

	@Test
	public void chainWalksBaseThenChainWithOrWithoutDoubles() {
		WDObjet un = new WDObjet(1), deux = new WDObjet(2), deuxBis = new WDObjet(2), trois = new WDObjet(3);
		assertEquals(Arrays.asList(un, deux, trois),
				parcourir(WDFabriqueIterateur.chainer(liste(un, deux), liste(deuxBis, trois), false)));
		assertEquals(Arrays.asList(un, deux, deuxBis, trois),
				parcourir(WDFabriqueIterateur.chainer(liste(un, deux), liste(deuxBis, trois), true)));
		// An empty base switches straight to the chain.
		assertEquals(Arrays.asList(deuxBis), parcourir(WDFabriqueIterateur.chainer(liste(), liste(deuxBis), false)));
	}

	@Test
	public void procedureKeepsOnlyTrueResults() {
		// The shared iterator hands out one result per call, so the procedure's answers line up
		// with A, B, B, B and C in order.
		Iterator<WDObjet> resultats = Arrays.asList(VRAI, null, VIDE, FAUX, VRAI).iterator();
		assertEquals(Arrays.asList(A, C),
				parcourir(WDFabriqueIterateur.filtrer(liste(A, B, B, B, C), p -> resultats.next())));
	}
}
