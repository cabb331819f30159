/*
 * ViewBinding over a single TextView that is itself the root. getRoot returns the same view that
 * was given to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewBinding implements androidx.viewbinding.ViewBinding {

    public final TextView textView;

    public TextViewBinding(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
