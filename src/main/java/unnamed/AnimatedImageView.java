/*
 * An ImageView that passes its own animation start and end events on to an optional listener, and
 * recolours a shape background in place. The listener gets the view's current animation each time.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
    /**
     * Optional listener. When it is null, the animation callbacks only run the superclass
     * behaviour.
     */
    public Animation.AnimationListener animationListener;
    /**
     * Holds the last colour applied. It is only updated when the background is a ShapeDrawable, so
     * other backgrounds leave it unchanged.
     */
    public int backgroundColor;

    @Override // android.view.View
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener animationListener2 = this.animationListener;
        if (animationListener2 != null) {
            animationListener2.onAnimationEnd(getAnimation());
        }
    }

    @Override // android.view.View
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener2 = this.animationListener;
        if (animationListener2 != null) {
            animationListener2.onAnimationStart(getAnimation());
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override // android.view.View
    public final void setBackgroundColor(int i) {
        // Does not call super. The colour goes into the ShapeDrawable's paint so the shape is
        // kept, and for any other background, or none, the call does nothing.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(i);
            this.backgroundColor = i;
        }
    }

    public AnimatedImageView(Context context) {
        super(context);
    }
}
