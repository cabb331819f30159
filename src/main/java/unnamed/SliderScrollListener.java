/*
 * Listens for scroll changes in a view tree and, on each one, calls E on the Slider given at
 * construction.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

public final class SliderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final Slider slider;

    public SliderScrollListener(Slider slider) {
        super();
        this.slider = slider;
    }

    @Override
    public final void onScrollChanged() {
        this.slider.E();
    }
}
