package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.Window;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

/**
 * Animator update listener: type selects the behaviour, and first and second are that behaviour's
 * two objects. Type 0 pushes a float value into an object of class a and into an AppBarLayout.
 * Type 1 redraws a drawable while an AnimationState allows it. Any other type animates a window's
 * blur-behind radius.
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final int type;
	public final Object first;
	public final Object second;

	public UpdateListener(int type, Object first, Object second) {
		this.type = type;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (type) {
			case 0:
				final AppBarLayout layout = (AppBarLayout) first;
				final com.google.android.material.shape.a shape = (com.google.android.material.shape.a) second;
				final int index = AppBarLayout.u0;

				// This cast requires the animator to produce Float values.
				float v = ((Float) valueAnimator.getAnimatedValue()).floatValue();
				// The same value is passed to p on the second object, and to the layout's q0 when
				// that drawable is of the same class.
				shape.p(v);

				Drawable background = layout.q0;
				if (background instanceof com.google.android.material.shape.a) {
					((com.google.android.material.shape.a) background).p(v);
				}

				// Returns quietly only when both collections are empty; an element in either is
				// reported by throwing StringFormat.unexpectedElement's result.
				Iterator iterator = layout.k0.iterator();
				if (!iterator.hasNext()) {
					iterator = layout.l0.iterator();
					if (!iterator.hasNext()) return;
				}
				throw StringFormat.unexpectedElement(iterator);

			case 1:
				final Drawable drawable = (AnimatedDrawable) first;
				final AnimationState state = (AnimationState) second;

				// Redraws only when state.isAnimating(true) holds, animationMode is non-zero and
				// the drawable is visible; otherwise the update is ignored.
				if (!state.isAnimating(true)) {
					return;
				} else if (state.animationMode != 0 && drawable.isVisible()) {
					drawable.invalidateSelf();
					return;
				}
				return;

			default:
				final Window window = (Window) first;
				final ValueAnimator blurAnimator = (ValueAnimator) second;
				valueAnimator.getClass();

				// Once the decor view is detached, the blur animator is cancelled instead of
				// writing to the window.
				if (!window.getDecorView().isAttachedToWindow()) {
					blurAnimator.cancel();
				} else {
					Object animatedValue = valueAnimator.getAnimatedValue();
					animatedValue.getClass();
					// Requires Integer animated values, and the radius takes effect by writing the
					// attributes back with setAttributes.
					int blurAmount = (Integer) animatedValue;
					window.getAttributes().setBlurBehindRadius(blurAmount);
					window.setAttributes(window.getAttributes());
				}
		}
	}
}
