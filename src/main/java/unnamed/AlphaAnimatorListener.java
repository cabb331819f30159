/*
 * A single animator update listener whose type code picks the target and the effect. Types 0, 3,
 * 4, 7 and default copy the animated Float into a view's alpha. Type 1 advances a drawable list,
 * type 2 sets an indicator amplitude, type 5 slides a view, type 6 sets paint alpha, and type 8
 * invalidates a container's parent. The target must be the class its case casts to, or a
 * ClassCastException follows. The alpha cases need an animator that yields Float values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import bz.skin.LinearLayout;

import java.util.ArrayList;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    /**
     * This constructor always selects type 8, so the listener only invalidates the web container's
     * parent; the view argument is not stored.
     */
    public AlphaAnimatorListener(HolderWrapper settings, View view) {
        this.type = 8;
        this.target = settings;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0: {
                Adapter b = (Adapter) target;
                View b1 = (LinearLayout) ((WebChromeInputDialogBinding) b.binding).root;
                Object animatedValue = animation.getAnimatedValue();
                b1.setAlpha(((Float) animatedValue).floatValue());
                return;
            }
            case 2:
                ((DrawableHolder) target).indicator.amplitude = ((DrawableHolder) target).currentInterpolator.getInterpolation(((DrawableHolder) target).amplitudeAnimator.getAnimatedFraction());
                return;
            case 3:
                FadeHolder b2 = (DialogFadeHolder) target;
                float floatValue = (Float) animation.getAnimatedValue();
                b2.view.setAlpha(floatValue);
                return;
            case 4: {
                RequestParams b3 = (RequestParams) this.target;
                View b4 = ((androidx.viewbinding.ViewBinding) b3.binding).getRoot();
                Object animatedValue = animation.getAnimatedValue();
                b4.setAlpha(((Float) animatedValue).floatValue());
                return;
            }
            case 5:
                ((View) target).setTranslationX((1.0f - animation.getAnimatedFraction()) * -30.0f);
                return;
            case 7: {
                SearchBar b5 = (SearchBar) target;
                View view = ((SearchViewHolder) b5.binding).getRoot();
                Object animatedValue = animation.getAnimatedValue();
                view.setAlpha(((Float) animatedValue).floatValue());
                return;
            }
            case 8:
                HolderWrapper b6 = (HolderWrapper) this.target;
                ((View) ((WebViewHolder) b6.holder).container.getParent()).invalidate();
                return;
            case 6:
                AlphaState b7 = (AlphaState) this.target;
                float floatValue2 = ((Float) animation.getAnimatedValue()).floatValue();
                // Scales the 0..1 value to the paint's 0..255 range, e.g. 0.5 gives 127 after the
                // int cast; the raw value is kept in alphaFraction.
                b7.paint.setAlpha((int) (floatValue2 * 255.0f));
                b7.alphaFraction = floatValue2;
                return;
            case 1:
                ArrayList drawables = ((AppendHolder) this.target).drawables;
                float floatValue3 = (Float) animation.getAnimatedValue();
                int size = drawables.size();
                // Every drawable gets the same progress; the eased value comes from
                // InterpolatorUtil.bezier with fixed coefficients.
                for(int i = 0; i<size; i++) {
                    ViewLayoutState de = (ViewLayoutState)drawables.get(i);
                    de.scaleProgress = floatValue3;
                    de.fadeProgress = floatValue3;
                    de.easedProgress = InterpolatorUtil.bezier(0.0f, 1.0f, 0.19f, 1.0f, floatValue3);
                    de.invalidateSelf();
                }
                ((AppendHolder) this.target).postInvalidateOnAnimation();
                return;
            // Handles every type code not listed above. If the overlay, its binding or its root is
            // null, the frame does nothing.
            default: {
                BrowserPage b8 = (BrowserPage) this.target;
                RequestParams overlay = b8.tabOverlay;
                if (overlay != null) {
                    androidx.viewbinding.ViewBinding holder = (androidx.viewbinding.ViewBinding) overlay.binding;
                    if (holder != null) {
                        View b9 = holder.getRoot();
                        if (b9 != null) {
                            Object animatedValue = animation.getAnimatedValue();
                            b9.setAlpha(((Float) animatedValue).floatValue());
                            return;
                        }
                    }
                    return;
                }

                return;
            }
        }
    }

    /**
     * General constructor; type codes 0 to 8 pick the cases above, and any other value falls to
     * default.
     */
    public AlphaAnimatorListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
