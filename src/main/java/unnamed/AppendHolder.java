/*
 * Keeps one mutable list of drawables per view, empty at first; code outside this class fills and
 * reads it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * A view drawing a list of ViewLayoutState drawables that one animator grows and fades in together
 * (AlphaAnimatorListener type 1).
 */
public class AppendHolder extends View {
    public final ArrayList drawables = new ArrayList();

    public AppendHolder(Context context) {
        super(context);
    }
}
