/*
 * Applies display-option bits to a Toolbar. setDisplayOptions stores the new bits first and then
 * reapplies only the groups whose bits changed. Because of that order,
 * updateNavigationContentDescription and updateLogo, which read displayOptions, see the new value.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDecorHelper implements ToolbarDecor {
	public Toolbar toolbar;
	public int displayOptions;
	public CharSequence title;
	public CharSequence subtitle;
	public Drawable navigationIcon;
	public Drawable defaultNavigationIcon;
	public boolean titleSet;
	public CharSequence navigationDescription;
	public int defaultNavigationDescriptionRes;
	public Drawable logo;
	public Drawable defaultLogo;
	public View customView;
	public boolean menuPrepared;
	public Window.Callback windowCallback;
	public MenuPresenter menuPresenter;

	// Option bits: 4 navigation icon, 1 and 2 logo, 8 title, 16 custom view.
	public final void setDisplayOptions(int options) {
		Toolbar toolbar = this.toolbar;
		// XOR marks the bits that flipped. Example: going from 8 to 12 gives 4, so only the
		// navigation icon and its description are touched.
		int changes = displayOptions ^ options;
		displayOptions = options;
		if (changes != 0) {
			if ((changes & 4) != 0) {
				if ((options & 4) != 0) {
					updateNavigationContentDescription();
				}
				if ((displayOptions & 4) != 0) {
					Drawable drawable = navigationIcon;
					// Without an explicit icon, the default one is shown.
					if (drawable == null) {
						drawable = defaultNavigationIcon;
					}
					toolbar.setNavigationIcon(drawable);
				} else {
					toolbar.setNavigationIcon(null);
				}
			}
			if ((changes & 3) != 0) {
				updateLogo();
			}
			if ((changes & 8) != 0) {
				if ((options & 8) != 0) {
					toolbar.setTitle(title);
					toolbar.setSubtitle(subtitle);
				} else {
					toolbar.setTitle(null);
					toolbar.setSubtitle(null);
				}
			}
			// The custom-view bit has no effect while customView is null.
			if ((changes & 0x10) != 0 && customView != null) {
				if ((options & 0x10) != 0) {
					toolbar.addView(customView);
				} else {
					toolbar.removeView(customView);
				}
			}
		}
	}

	public final void updateNavigationContentDescription() {
		if ((displayOptions & 4) != 0) {
			// A null or empty description falls back to the default string resource.
			if (TextUtils.isEmpty(navigationDescription)) {
				toolbar.setNavigationContentDescription(defaultNavigationDescriptionRes);
			} else {
				toolbar.setNavigationContentDescription(navigationDescription);
			}
		}
	}

	public final void updateLogo() {
		Drawable logo = null;
		// Bit 2 gates any logo. With bit 1 as well, logo is used and defaultLogo is the fallback;
		// without it, only defaultLogo is used. A null result clears the toolbar logo.
		if ((displayOptions & 2) != 0) {
			logo = ((displayOptions & 1) != 0) ?
					(this.logo == null ? defaultLogo : this.logo) : defaultLogo;
		}
		toolbar.setLogo(logo);
	}
}
