/*
 * Adapts platform window insets animation callbacks to the compat InsetsAnimationCallback by
 * wrapping each platform animation in an InsetsAnimationHolder. animationMap keeps that pairing,
 * so onPrepare, onStart, onProgress and onEnd hand the compat callback the same holder, and onEnd
 * removes it afterwards. Each progress frame rebuilds the running list and returns the insets the
 * compat side produces.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackCompat extends WindowInsetsAnimation.Callback {
    public List animations;
    /**
     * runningAnimations is the list refilled every frame, and animations is an unmodifiable view
     * of it given to the compat callback. Both are created together on the first onProgress.
     */
    public ArrayList runningAnimations;
    public final HashMap animationMap;
    public final InsetsAnimationCallback compat;

    public InsetsAnimationCallbackCompat(InsetsAnimationCallback callback) {
        // The dispatch mode is taken from the compat callback, so the platform dispatches the way
        // that callback asks.
        super(callback.dispatchMode);
        this.animationMap = new HashMap();
        this.compat = callback;
    }

    public final InsetsAnimationHolder getOrCreateAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimationHolder insetsAnimationHolder = (InsetsAnimationHolder) this.animationMap.get(windowInsetsAnimation);
        if (insetsAnimationHolder == null) {
            insetsAnimationHolder = new InsetsAnimationHolder(0, null, 0L);
            // On API 30 and above impl takes the platform animation's type mask, interpolator and
            // duration (the compat class cannot wrap it from outside); onProgress copies its fraction.
            if (Build.VERSION.SDK_INT >= 30) {
                insetsAnimationHolder.impl = new WindowInsetsAnimationCompat(windowInsetsAnimation.getTypeMask(), windowInsetsAnimation.getInterpolator(), windowInsetsAnimation.getDurationMillis());
            }
            this.animationMap.put(windowInsetsAnimation, insetsAnimationHolder);
        }
        return insetsAnimationHolder;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The holder is fetched before removal, so onEnd receives the same object as the earlier
        // callbacks. An animation first seen at onEnd gets a fresh holder that is dropped at once.
        this.compat.onEnd(getOrCreateAnimation(windowInsetsAnimation));
        this.animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.compat.onPrepare(getOrCreateAnimation(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.runningAnimations;
        if (arrayList == null) {
            ArrayList newList = new ArrayList(list.size());
            this.runningAnimations = newList;
            this.animations = Collections.unmodifiableList(newList);
        } else {
            arrayList.clear();
        }
        // The loop runs from the last element down, so the running list holds animations in
        // reverse of platform order. Each holder's fraction is updated from its platform animation
        // before the holder is added.
        for (int index = list.size() - 1; index >= 0; index--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(index);
            InsetsAnimationHolder holder = getOrCreateAnimation(windowInsetsAnimation);
            float fraction = windowInsetsAnimation.getFraction();
            holder.impl.setFraction(fraction);
            this.runningAnimations.add(holder);
        }
        // The platform insets are wrapped for the compat callback, and its result is unwrapped
        // back into platform insets.
        return this.compat.onProgress(InsetsWrapper.wrap(null, windowInsets), this.animations).unwrap();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationHolder holder = getOrCreateAnimation(windowInsetsAnimation);
        AnimationBounds animationBounds = new AnimationBounds(bounds);
        AnimationBounds result = this.compat.onStart(holder, animationBounds);
        // The lower and upper bounds returned by the compat callback are converted back to
        // platform insets to build the platform Bounds.
        PlatformBoundsSupport.ensureAvailable();
        return BoundsFactory.createBounds(((InsetsValues) result.lowerBound).toPlatformInsets(), ((InsetsValues) result.upperBound).toPlatformInsets());
    }
}
