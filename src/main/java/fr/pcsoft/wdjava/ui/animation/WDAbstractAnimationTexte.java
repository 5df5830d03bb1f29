/*
 * Runs a step-by-step animation on one TextView. demarrer calls preparer; run then calls
 * executerEtape at once and posts itself again on the view every getIntervalle() ms until a step
 * returns false or arreter is called. m_demarree gates every path, so a step or start that fires
 * after a stop does nothing. A layout listener restarts a running animation when the view's bounds
 * move, and release stops the animation and detaches that listener.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.view.View;
import android.widget.TextView;

/**
 * Classe de base permettant de gerer toutes les animations sur un TextView
 */
abstract public class WDAbstractAnimationTexte implements Runnable, View.OnLayoutChangeListener {
	/**
	 * Sentinel for "no interval set"; getIntervalle() then falls back to getIntervalleDefaut().
	 */
	private static final int	INTERVALLE_NON_DEFINI		= -1;
	/**
	 * Intervalle entre deux etapes de l'animation en ms
	 */
	protected int			m_intervalle;
	protected int			tb;

	protected int			wb;

	/**
	 * Indique si l'animation est activee
	 */
	protected boolean		m_activee;
	/**
	 * Verifie si une animation est corectement demmarrer
	 */
	protected boolean		m_demarree;

	/**
	 * Indique si l'animation doit etre relancee lors d'un changement de layout
	 */
	protected boolean		m_relancerSurLayout;
	/**
	 * The animated view; every post and every removeCallbacks goes through it, so steps and queued
	 * starts run from its message queue.
	 */
	protected TextView		m_vue;
	private Runnable		m_demarrageEnAttente	= null;
	
	/**
	 * A restart stops any running animation and queues demarrer on the view. m_demarrageEnAttente is kept so
	 * that arreter can cancel a restart that has not run yet, this one or the delayed start of onLayoutChange.
	 */
	void relancer(){
		
		// Stopping first removes the step already posted, so a restart never leaves two chains of
		// steps running.
		if (m_demarree) {
			arreter();
		}
		m_demarrageEnAttente = new Runnable() {

			@Override
			public void run() {
				demarrer();
				// Cleared once the start has run, so a later arreter has nothing left to remove.
				m_demarrageEnAttente = null;
			}
		};
		m_vue.post(m_demarrageEnAttente);
	}
	
	/**
	 * 
	 * @return
	 * 			--> false si l'animation ne peut pas demarrer et --> true sinon
	 */
	public boolean demarrer() {
		boolean result = true;
		// A second demarrer on a running animation does nothing and reports success.
		if (m_demarree) {
			return true;
		}
		
		// With empty text nothing starts, yet the call returns true and m_relancerSurLayout is cleared. If
		// preparer() fails, it returns false and m_relancerSurLayout stays as it was.
		if (m_vue.getText().length() != 0) {
			if (preparer()) {
				m_demarree = true;
				// The first step runs synchronously inside demarrer; later steps come from the
				// post in run.
				run();
			} else
				result = false;
		}
		if (result)
			m_relancerSurLayout = false;
		return result;
	}
	/**
	 * Arrete la machine/animation s elle est demmarrer
	 */
	public void arreter() {
		// A pending start is cancelled even when the animation is not running, which is exactly
		// the state a queued restart is in.
		if (m_demarrageEnAttente != null){
			m_vue.removeCallbacks(m_demarrageEnAttente);
			m_demarrageEnAttente=null;
		}
		if (!m_demarree) {
			return;
		}


		// The flag is cleared before onArret, so a subclass sees isDemarree() as false there.
		m_demarree = false;
		
		// Cancels the next step that run() posted.
		m_vue.removeCallbacks(this);
		// onArret runs once for each real stop; calling arreter on an idle animation returns
		// before reaching it.
		onArret();
	}

	public final void annulerRelance() {
		m_relancerSurLayout = false;
	}

	public final void setIntervalle(int a_interval) {
		// The interval is at least 1 ms: setIntervalle(0) and setIntervalle(-5) both give 1, and
		// setIntervalle(-1) keeps the sentinel.
		m_intervalle = (a_interval != INTERVALLE_NON_DEFINI) ? Math.max(1, a_interval) : INTERVALLE_NON_DEFINI;
	}

	public final int getIntervalle() {
		// setIntervalle never stores a value below 1 other than the sentinel, so the result is
		// either at least 1 or the subclass default.
		return m_intervalle == INTERVALLE_NON_DEFINI ? getIntervalleDefaut() : m_intervalle;
	}

	protected WDAbstractAnimationTexte(TextView a_view) {
		m_vue = a_view;
		m_demarree = false;
		m_activee = true;
		wb = 0;
		tb = 0;
		m_relancerSurLayout = false;
		m_intervalle = INTERVALLE_NON_DEFINI;
		// The listener stays registered from construction until release removes it.
		a_view.addOnLayoutChangeListener(this);
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
							   int oldBottom) {
		// Only a real change of bounds acts: a running animation is restarted, and a stopped one
		// waiting on m_relancerSurLayout starts 300 ms later, once the view has settled.
		if (top != oldTop || left != oldLeft || right != oldRight || bottom != oldBottom) {
			if (m_demarree) {
				relancer();
			}
			else if (m_relancerSurLayout) {
				// La vue a besoin d etre relance.
				// Comme elle n'est pas encore totalement en place, on planifie le demarrage
				m_vue.postDelayed(m_demarrageEnAttente = new Runnable() {

					@Override
					public void run() {
						demarrer();
					}
				}, 300);
			}

		}
	}
	/**
	 * Stopping comes first so that any queued start is cancelled; after detaching, layout changes
	 * no longer reach this object.
	 */
	public void release() {
		arreter();
		m_vue.removeOnLayoutChangeListener(this);
	}
	@Override
	public void run() {
		// A step posted before arreter() ran does nothing.
		if (!m_demarree) {
			return;
		}
		// When executerEtape() returns false, the animation ends.
		if (executerEtape()) {
            // Posting on the animation frame after the interval means that with 50 ms the steps
            // fall at 0, 50 and 100 ms.
            m_vue.postOnAnimationDelayed(this, getIntervalle());
        }
        else {
            arreter();
		}
	}
	public final boolean isActivee() {
		return m_activee;
	}
	public boolean isDemarree() {
		return m_demarree;
	}
	public boolean p() {
		return false;
	}
	public void setActivee(boolean a_enabled) {
		m_activee = a_enabled;
	}
	/**
	 * Used whenever no interval was set through setIntervalle.
	 */
	public abstract int getIntervalleDefaut();
	public CharSequence f() {
		return null;
	}
	/**
	 * Returns whether another step should follow; false ends the animation through arreter and so
	 * calls onArret.
	 */
	protected abstract boolean executerEtape();
	protected void onArret(){}
	/**
	 * Called on each start whose text is not empty; returning false refuses the start, and
	 * demarrer then returns false.
	 */
	protected abstract boolean preparer();
}
