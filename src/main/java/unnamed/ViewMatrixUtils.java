/*
 * Matrix helpers for views inside a CoordinatorLayout, with two ThreadLocal slots giving each
 * thread its own value. transformMatrixToAncestor prepends, from the outermost ancestor inward,
 * each parent's negated scroll and each view's position and own matrix. The result maps view-local
 * points into the layout's coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewMatrixUtils {
   public static final ThreadLocal matrixPool = new ThreadLocal();
   public static final ThreadLocal rectPool = new ThreadLocal();

   public static void transformMatrixToAncestor(CoordinatorLayout layout, View view, Matrix matrix) {
      ViewParent parent = view.getParent();
      // Example: a view at left 10, top 20 sits in a parent at left 100 that is scrolled down 50
      // and placed directly in the layout; the point (0,0) maps to (110,-30). The recursion also
      // stops at a parent that is not a View.
      if (parent instanceof View && parent != layout) {
         View parentView = (View)parent;
         transformMatrixToAncestor(layout, parentView, matrix);
         matrix.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
      }

      matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
      if (!view.getMatrix().isIdentity()) {
         matrix.preConcat(view.getMatrix());
      }

   }
}
