package fr.pcsoft.wdjava.ui.animation;

import android.view.View;
import android.widget.TextView;

/**
 * Classe de base permettant de gerer toutes les animations sur un TextView
 */
abstract public class j_2 implements Runnable, View.OnLayoutChangeListener {
	/**
	 * Sentinel for "no interval set"; h() then falls back to d().
	 */
	private static final int	yb		= -1;
	/**
	 * Intervalle entre deux etapes de l'animation en ms
	 */
	protected int			vb;
	protected int			tb;

	protected int			wb;

	/**
	 * Indique si l'animation est activee
	 */
	protected boolean		Z;
	/**
	 * Verifie si une animation est corectement demmarrer
	 */
	protected boolean		Y;

	/**
	 * Indique si l'animation doit etre relancee lors d'un changement de layout
	 */
	protected boolean		ub;
	protected TextView		X;
	private Runnable		xb	= null;
	
	/**
	 * A restart stops any running animation and queues B on the view. xb is kept so that C can
	 * cancel a restart that has not run yet, this one or the delayed start of onLayoutChange.
	 */
	void A(){
		
		if (Y) {
			C();
		}
		xb = new Runnable() {

			@Override
			public void run() {
				B();
				xb = null;
			}
		};
		X.post(xb);
	}
	
	/**
	 * 
	 * @return
	 * 			--> false si l'animation ne peut pas demarrer et --> true sinon
	 */
	public boolean B() {
		boolean result = true;
		if (Y) {
			return true;
		}
		
		// With empty text nothing starts, yet the call returns true and ub is cleared. If y()
		// fails, it returns false and ub stays as it was.
		if (X.getText().length() != 0) {
			if (y()) {
				Y = true;
				run();
			} else
				result = false;
		}
		if (result)
			ub = false;
		return result;
	}
	/**
	 * Arrete la machine/animation s elle est demmarrer
	 */
	public void C() {
		if (xb != null){
			X.removeCallbacks(xb);
			xb=null;
		}
		if (!Y) {
			return;
		}


		Y = false;
		
		// Cancels the next step that run() posted.
		X.removeCallbacks(this);
		x();
	}

	public final void b() {
		ub = false;
	}

	public final void g(int a_interval) {
		// The interval is at least 1 ms: g(0) and g(-5) both give 1, and g(-1) keeps the sentinel.
		vb = (a_interval != yb) ? Math.max(1, a_interval) : yb;
	}

	public final int h() {
		return vb == yb ? d() : vb;
	}

	protected j_2(TextView a_view) {
		X = a_view;
		Y = false;
		Z = true;
		wb = 0;
		tb = 0;
		ub = false;
		vb = yb;
		a_view.addOnLayoutChangeListener(this);
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
							   int oldBottom) {
		// Only a real change of bounds acts: a running animation is restarted, and a stopped one
		// waiting on ub starts 300 ms later, once the view has settled.
		if (top != oldTop || left != oldLeft || right != oldRight || bottom != oldBottom) {
			if (Y) {
				A();
			}
			else if (ub) {
				// La vue a besoin d etre relance.
				// Comme elle n'est pas encore totalement en place, on planifie le demarrage
				X.postDelayed(xb = new Runnable() {

					@Override
					public void run() {
						B();
					}
				}, 300);
			}

		}
	}
	public void release() {
		C();
		X.removeOnLayoutChangeListener(this);
	}
	@Override
	public void run() {
		// A step posted before C() ran does nothing.
		if (!Y) {
			return;
		}
		// When w() returns false, the animation ends.
		if (w()) {
            X.postOnAnimationDelayed(this, h());
        }
        else {
            C();
		}
	}
	public final boolean u() {
		return Z;
	}
	public boolean v() {
		return Y;
	}
	public boolean p() {
		return false;
	}
	public void a(boolean a_enabled) {
		Z = a_enabled;
	}
	public abstract int d();
	public CharSequence f() {
		return null;
	}
	protected abstract boolean w();
	protected void x(){}
	protected abstract boolean y();
}
