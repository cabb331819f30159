/*
 * One no-argument callback: the implementing page reads the new theme state itself.
 */
package unnamed;

/**
 * A page that follows the app's theme and night mode: onThemeChanged re-reads the bar colours and
 * dark mode and restyles the page.
 */
public interface HomeLifecycleCallbacks {
   void onThemeChanged();
}
