/*
 * Installed as a Factory2, it declines every view. Both onCreateView overloads end in the
 * four-argument one, which returns null, so LayoutInflater creates each tag's view itself. manager
 * is stored but never read here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The fragment copy's layout inflater factory (androidx's FragmentLayoutInflaterFactory, which is
 * package-private there). The copy's fragments are never declared with &lt;fragment&gt; tags, so
 * every tag is left to the inflater (null).
 */
public final class FragmentLayoutInflaterFactory implements LayoutInflater.Factory2 {
    public final FragmentHost manager;

    public FragmentLayoutInflaterFactory(FragmentHost manager) {
        this.manager = manager;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The three-argument Factory overload delegates with a null parent, so both entry points
        // behave alike.
        return onCreateView(null, name, context, attrs);
    }
}
