/*
 * Hosts a ripple drawable in a plain View so that its press feedback can be cleared from a static
 * callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The view a ripple draws in (Compose's RippleHostView): ripple is its drawable; a(host) is the
 * delayed reset that takes the ripple out of the pressed state.
 */
public class RippleHostView extends View {
    public Drawable ripple;

    public RippleHostView(Context context) {
        super(context);
    }

    public static void a(RippleHostView host) {
        Drawable ripple = host.ripple;
        if (ripple != null) {
            // An empty state array drops every state, pressed included. A host without a ripple is
            // left untouched.
            ripple.setState(new int[0]);
        }
    }
}
