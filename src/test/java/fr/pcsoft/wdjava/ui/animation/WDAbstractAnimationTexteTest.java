/*
 * Drives a three-step Animation subclass on a TextView shown in an activity, with Robolectric's
 * main looper advanced in virtual time. The tests check when steps run, when a start is refused or
 * skipped, how queued and layout-triggered starts are cancelled, and how the interval is clamped.
 */
package fr.pcsoft.wdjava.ui.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WDAbstractAnimationTexteTest {
	/** A caller's animation: three steps, then it ends. */
	static class Animation extends WDAbstractAnimationTexte {
		/**
		 * etapes counts executerEtape calls, arrets counts onArret calls, and accepte is what
		 * preparer returns.
		 */
		int		etapes, arrets;
		boolean	accepte	= true;

		Animation(TextView a_view) {
			super(a_view);
		}
		@Override
		public int getIntervalleDefaut() {
			return 50;
		}
		@Override
		protected boolean executerEtape() {
			// Returns true for the first two steps and false for the third, which ends the
			// animation.
			return ++etapes < 3;
		}
		@Override
		protected boolean preparer() {
			return accepte;
		}
		@Override
		protected void onArret() {
			arrets++;
		}
	}

	private TextView	vue;
	private Animation	animation;

	@Before
	public void ouvrir() {
		Activity activite = Robolectric.setupActivity(Activity.class);
		vue = new TextView(activite);
		vue.setText("APEX");
		activite.setContentView(vue);
		attendre(0);
		animation = new Animation(vue);
	}

	private static void attendre(long a_ms) {
		ShadowLooper.idleMainLooper(a_ms, TimeUnit.MILLISECONDS);
	}

	@Test
	public void stepsRunAtIntervalUntilStepReturnsFalse() {
		assertTrue(animation.demarrer());
		// 49 ms falls just short of the 50 ms interval, so only the first, synchronous step has
		// run.
		attendre(49);
		assertEquals(1, animation.etapes);
		attendre(1);
		assertEquals(2, animation.etapes);
		attendre(50);
		assertEquals(3, animation.etapes);
		// The third step returned false, so the animation stopped by itself and called onArret
		// once.
		assertFalse(animation.isDemarree());
		assertEquals(1, animation.arrets);
	}

	@Test
	public void startIsRefusedOrSkipped() {
		animation.m_relancerSurLayout = true;
		animation.accepte = false;
		assertFalse(animation.demarrer());
		assertTrue(animation.m_relancerSurLayout);

		// With empty text, demarrer does not call preparer at all.
		vue.setText("");
		animation.accepte = true;
		assertTrue(animation.demarrer());
		assertFalse(animation.isDemarree());
		assertFalse(animation.m_relancerSurLayout);
	}

	@Test
	public void stopCancelsQueuedRestart() {
		animation.relancer();
		// arreter removes the posted restart before the looper runs it, so no step ever executes.
		animation.arreter();
		attendre(200);
		assertEquals(0, animation.etapes);
	}

	@Test
	public void boundsChangeRestartsRunningAndStartsWaiting() {
		animation.demarrer();
		// Bounds that change from 5x5 to 10x10 restart the running animation: relancer stops it,
		// giving one onArret, and posts a start that runs after 1 ms as the second step.
		animation.onLayoutChange(vue, 0, 0, 10, 10, 0, 0, 5, 5);
		assertEquals(1, animation.arrets);
		attendre(1);
		assertTrue(animation.isDemarree());
		assertEquals(2, animation.etapes);

		Animation attente = new Animation(vue);
		attente.m_relancerSurLayout = true;
		// Identical old and new bounds are ignored; only the change that follows schedules the
		// start 300 ms later.
		attente.onLayoutChange(vue, 0, 0, 10, 10, 0, 0, 10, 10);
		attente.onLayoutChange(vue, 0, 0, 10, 10, 0, 0, 5, 5);
		attendre(299);
		assertEquals(0, attente.etapes);
		attendre(1);
		assertTrue(attente.isDemarree());
	}

	@Test
	public void releasedAnimationIgnoresLaterLayout() {
		animation.m_relancerSurLayout = true;
		// This real layout changes the bounds and queues the 300 ms start, which release then
		// cancels along with the listener.
		vue.layout(0, 0, 20, 20);
		animation.release();
		vue.layout(0, 0, 30, 30);
		attendre(300);
		assertFalse(animation.isDemarree());
	}

	@Test
	public void intervalIsAtLeastOneMsAndFallsBackToDefault() {
		// 0 is clamped to 1, and -1 restores the sentinel, so the subclass default of 50 applies.
		animation.setIntervalle(0);
		assertEquals(1, animation.getIntervalle());
		animation.setIntervalle(-1);
		assertEquals(50, animation.getIntervalle());
	}
}
