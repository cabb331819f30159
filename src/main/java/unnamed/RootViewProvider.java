/*
 * ViewBinding extension that redeclares getRoot, returning the binding's root View.
 */
package unnamed;

import android.view.View;

public interface RootViewProvider extends androidx.viewbinding.ViewBinding {
   View getRoot();
}
