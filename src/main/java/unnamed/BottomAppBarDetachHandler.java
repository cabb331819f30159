/*
 * On detach it reads the static BottomAppBar.V0 into a discarded local and does nothing else.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarDetachHandler extends ComposeUtils
{
    @Override
    public final void onDetached() {
        final int ignored = BottomAppBar.V0;
    }
}
