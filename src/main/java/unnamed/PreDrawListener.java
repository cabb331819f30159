/*
 * Runs an action once, just before the view's next draw, then unregisters itself. It tracks attach
 * and detach so the listener is removed from the right ViewTreeObserver. Detaching before a draw
 * removes it without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
	public final View view;
	public ViewTreeObserver observer;
	public final Runnable action;

	public PreDrawListener(View view, Runnable action) {
		this.view = view;
		this.observer = view.getViewTreeObserver();
		this.action = action;
	}

	public static void runOnNextPreDraw(View view, Runnable action) {
		if (view != null) {
			PreDrawListener listener = new PreDrawListener(view, action);
			view.getViewTreeObserver().addOnPreDrawListener(listener);
			view.addOnAttachStateChangeListener(listener);
			return;
		}
		Logger2.reportNullArgument("view == null");
	}

	@Override
	public final boolean onPreDraw() {
		// The saved observer may no longer be alive, so removal falls back to the view's current
		// observer.
		if (this.observer.isAlive()) {
			this.observer.removeOnPreDrawListener(this);
		} else {
			this.view.getViewTreeObserver().removeOnPreDrawListener(this);
		}
		this.view.removeOnAttachStateChangeListener(this);
		this.action.run();
		return true;
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		// Reattaching can give the view a new observer, which later removal needs.
		this.observer = view.getViewTreeObserver();
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
		if (this.observer.isAlive()) {
			this.observer.removeOnPreDrawListener(this);
		} else {
			this.view.getViewTreeObserver().removeOnPreDrawListener(this);
		}
		this.view.removeOnAttachStateChangeListener(this);
	}
}
