/*
 * Constant state that wraps a platform vector drawable's state, so each drawable it produces is a
 * CompatVectorDrawable delegating to a fresh platform VectorDrawable. Theme and configuration
 * queries are forwarded to the wrapped state. Each newDrawable overload creates the platform
 * drawable with the same resources and theme arguments before wrapping it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState state;

    @Override
    public final boolean canApplyTheme() {
        return this.state.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.state.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        CompatVectorDrawable vectorDrawableCompat = new CompatVectorDrawable();
        // The wrapped state must produce a VectorDrawable. Any other drawable type makes this cast
        // throw ClassCastException, and the same holds for the other two overloads.
        vectorDrawableCompat.delegateDrawable = (VectorDrawable) this.state.newDrawable();
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        CompatVectorDrawable vectorDrawableCompat = new CompatVectorDrawable();
        vectorDrawableCompat.delegateDrawable = (VectorDrawable) this.state.newDrawable(res);
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        CompatVectorDrawable vectorDrawableCompat = new CompatVectorDrawable();
        vectorDrawableCompat.delegateDrawable = (VectorDrawable) this.state.newDrawable(res, theme);
        return vectorDrawableCompat;
    }

    public VectorConstantState(Drawable.ConstantState state) {
        this.state = state;
    }
}
