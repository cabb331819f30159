package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding (not served from Maven Central): the type that every generated
 * binding class implements.
 */
public interface ViewBinding {
    View getRoot();
}
