/*
 * Sets a window's status and navigation bar colors from two color pairs, then picks an insets
 * controller by platform level to set each bar's appearance. Fitting to system windows is turned
 * off before any color is applied.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeHelper {
	public void applyWindowInsets(Window window) {
	}

	public void applySystemBarColors(SystemBarColors statusBarStyle, SystemBarColors navigationBarStyle, Window window, View view, boolean isDark, boolean isDarkNavbar) {
		// Each getClass() call makes a null argument fail at once with NullPointerException,
		// before the window is touched.
		statusBarStyle.getClass();
		navigationBarStyle.getClass();
		window.getClass();
		view.getClass();
		DensityUtil.setFitsSystemWindows(window, false);
		window.setStatusBarColor(isDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
		window.setNavigationBarColor(isDarkNavbar ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
		TaggedWrapper binding = new TaggedWrapper(view);
		// Level 35 and above uses InsetsControllerV35, 30 to 34 uses InsetsControllerV30, and
		// anything lower uses WindowSystemBars.
		InsetsController controller = Build.VERSION.SDK_INT >= 35
				? new InsetsControllerV35(window, binding)
				: (Build.VERSION.SDK_INT >= 30
				? new InsetsControllerV30(window, binding)
				: new WindowSystemBars(window, binding));
		// The flags are inverted: a dark navigation bar passes false and a light one passes true,
		// and the status bar follows isDark the same way.
		controller.setEdgeToEdgeNavigationBar(!isDarkNavbar);
		controller.setEdgeToEdgeStatusBar(!isDark);
	}
}
