/*
 * Binds the views of one search engine list row: inflate builds the row layout and finds its icon,
 * container and title views, and the instance keeps them together with the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;

import view.Column;
import view.FrameLayout;
import view.M3Img;
import view.M3Text;

public final class SearchEngineItemBinding implements RootViewProvider {
   public final FrameLayout root;
   public final M3Img icon;
   public final Column container;
   public final M3Text title;

   @Override
   public final View getRoot() {
      return this.root;
   }

   public SearchEngineItemBinding(FrameLayout root, M3Img icon, Column container, M3Text title) {
      this.root = root;
      this.icon = icon;
      this.container = container;
      this.title = title;
   }

   public static SearchEngineItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passing false for attachToRoot means the layout takes the parent's layout params but is
      // not added to it.
      View view = inflater.inflate(R.layout.search_view_engine_item, parent, false);
      // id always holds the view currently being looked up, so the error names the first missing
      // one.
      int id = R.id.img;
      M3Img icon = (M3Img)CaptureUtils.findViewByIdRecursive(view, R.id.img);
      if (icon != null) {
         id = R.id.p;
         Column container = (Column)CaptureUtils.findViewByIdRecursive(view, R.id.p);
         if (container != null) {
            id = R.id.tt;
            M3Text title = (M3Text)CaptureUtils.findViewByIdRecursive(view, R.id.tt);
            if (title != null) {
               return new SearchEngineItemBinding((FrameLayout)view, icon, container, title);
            }
         }
      }

      // Reached only when a required view is absent, and the message includes that view's resource
      // name.
      Logger2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
