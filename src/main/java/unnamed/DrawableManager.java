/*
 * Keeps one process-wide instance that fronts TintManager. create builds it once: it stores
 * TintManager.getInstance() and installs a new ColorFilterProvider on that tinter while holding
 * the tinter's lock. getDrawable then hands drawable loading to that tinter. The static
 * tintDrawable turns a TintInfo's tint list and mode into a PorterDuff color filter on a drawable,
 * and getPorterDuffColorFilter forwards to TintManager.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableManager {
	public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
	public TintManager resourceManager;
	public static DrawableManager instance;

	/**
	 * Creates the instance lazily; create re-checks for null under the same class monitor, so
	 * concurrent first calls build one instance.
	 */
	public static synchronized DrawableManager getInstance() {
		if (instance == null) {
			create();
		}
		return instance;
	}

	public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode colorMode) {
		return TintManager.getPorterDuffColorFilter(color, colorMode);
	}

	public static synchronized void create() {
		if (instance == null) {
			instance = new DrawableManager();
			instance.resourceManager = TintManager.getInstance();
			TintManager tinter = instance.resourceManager;
			ColorFilterProvider provider = new ColorFilterProvider(2);
			synchronized (tinter) {
				tinter.filterProvider = provider;
			}
		}
	}

	public static void tintDrawable(Drawable drawable, TintInfo tintInfo, int[] stateSet) {
		int[] state = drawable.getState();
		// Tints only when mutate() returns this same instance; if it hands back a different
		// object, the drawable is left unchanged.
		if (drawable.mutate() == drawable) {
			// Reapply the state of a stateful layer drawable after mutating it.
			if (drawable instanceof LayerDrawable && drawable.isStateful()) {
				drawable.setState(new int[0]);
				drawable.setState(state);
			}
			boolean hasTint = tintInfo.hasTintList;
			// With neither a tint list nor a mode, any existing color filter is removed instead.
			if (hasTint || tintInfo.hasTintMode) {
				ColorStateList colorFilter;
				if (hasTint) {
					colorFilter = (ColorStateList) tintInfo.tintList;
				} else {
					colorFilter = null;
				}

				PorterDuff.Mode tintMode;
				if (tintInfo.hasTintMode) {
					tintMode = (PorterDuff.Mode) tintInfo.tintMode;
				} else {
					// A TintInfo with a list but no mode still gets a mode,
					// TintManager.DEFAULT_MODE.
					tintMode = TintManager.DEFAULT_MODE;
				}

				PorterDuffColorFilter porterDuffColorFilter = null;
				// A null list or a null mode leaves the filter null, and setColorFilter(null) then
				// drops the current filter.
				if (colorFilter != null && tintMode != null) {
					// Takes the list's color for the given state set, or 0 when no entry in the
					// list matches.
					int color = colorFilter.getColorForState(stateSet, 0);
					porterDuffColorFilter = TintManager.getPorterDuffColorFilter(color, tintMode);
				}

				drawable.setColorFilter(porterDuffColorFilter);
			} else {
				drawable.clearColorFilter();
			}
		}
	}

	public final synchronized Drawable getDrawable(Context context, int resId) {
		return resourceManager.getDrawable(context, resId);
	}
}
