/*
 * View binding for a popup that holds a LinearLayoutCompat root and a TextView; getRoot returns
 * that root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class PopupViewBinding implements RootViewProvider {

    public final LinearLayoutCompat rootView;

    public final TextView textView;

    public PopupViewBinding(LinearLayoutCompat rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
