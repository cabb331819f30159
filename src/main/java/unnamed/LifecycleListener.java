/*
 * Registered as activity lifecycle callbacks, it passes each new activity to
 * MenuController.installLayoutFactory from both the pre-created and created hooks, so the factory
 * is in place whichever hook the platform version calls; every other callback does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lets the skin controller see every activity's views: when an activity is created, the skin
 * layout factory is installed on its inflater before the activity inflates its layout.
 */
public final class LifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final MenuController controller;

    public LifecycleListener(MenuController controller) {
        this.controller = controller;
    }

    /** From API 29 this runs before the activity's own onCreate installs AppCompat's factory. */
    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // From API 29 both hooks fire for the same activity, so installLayoutFactory runs twice
        // for it and must accept a second call.
        MenuController.installLayoutFactory(this.controller, activity);
    }

    /** Before API 29; an inflater that already has a factory keeps it. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        MenuController.installLayoutFactory(this.controller, activity);
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
