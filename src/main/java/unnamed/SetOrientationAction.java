/*
 * Applies a stored orientation option to the browser activity: it looks up the option's
 * OrientationEvent, sets the activity's requested orientation and returns Unit.
 */
package unnamed;
import kotlin.Unit;

import com.obtezo.bbrowser.BrowserActivity;

public final class SetOrientationAction implements Supplier2 {
    public final int orientation;

    public SetOrientationAction(int i) {
        this.orientation = i;
    }

    @Override
    public final Object get() {
        // The stored index must select an OrientationEvent option, or the cast fails.
        OrientationEvent event = (OrientationEvent) OrientationOptions.INSTANCE.getOption(this.orientation);
        TabManager instance = TabManager.instance;
        // getClass() throws if TabManager has no instance yet.
        instance.getClass();
        BrowserActivity browserActivity = (BrowserActivity) instance.activity;
        browserActivity.setRequestedOrientation(event.requestedOrientation);
        return Unit.INSTANCE;
    }
}
