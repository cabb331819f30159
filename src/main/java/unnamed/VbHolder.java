/*
 * Inflates the browser page layout and keeps direct references to its six views, so callers need
 * not look them up again. inflate creates the root without a parent and finds each part by id. The
 * constructor stores them and also copies the bars and the web container into the alias fields
 * that other code reads. Those aliases are the same view objects, not copies.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.obtezo.bbrowser.R;

import module.navbarv3.NavBar3;

import view.BarStub;

/**
 * The views of a web page tab (layout browser_page): the status-bar stub and top tool bar, the
 * container that holds the WebView (between the tool bars), the bottom tool bar and the
 * navigation-bar stub.
 */
public final class VbHolder {
   public final RelativeLayout root;
   public final BarStub topStub;
   public final NavBar3 topNav;
   public final FrameLayout webContainer;
   public final NavBar3 bottomNav;
   public final BarStub bottomStub;
   /** The page's bars and content under the names NavBarRefresher reads: main = top, second = bottom. */
   public final NavBar3 mainNavBar;
   public final NavBar3 secondNavBar;
   public final FrameLayout contentView;
   /** The page's content frame (= webContainer), which holds the find-in-page bar. */
   public final FrameLayout contentContainer;

   public VbHolder(RelativeLayout root, BarStub topStub, NavBar3 topNav, FrameLayout webContainer, NavBar3 bottomNav, BarStub bottomStub) {
      this.root = root;
      this.topStub = topStub;
      this.topNav = topNav;
      this.webContainer = webContainer;
      this.bottomNav = bottomNav;
      this.bottomStub = bottomStub;
      this.mainNavBar = topNav;
      this.secondNavBar = bottomNav;
      // contentView and contentContainer both point to webContainer, so anything added through
      // either name lands in the web container.
      this.contentView = webContainer;
      this.contentContainer = webContainer;
   }

   public static VbHolder inflate(Context context) {
      // With no parent and attachToRoot false, the caller must add the returned root where the
      // page belongs.
      View root = LayoutInflater.from(context).inflate(R.layout.browser_page, null, false);
      return new VbHolder((RelativeLayout) root, root.findViewById(R.id.topStub), root.findViewById(R.id.topNavView),
            root.findViewById(R.id.webContainer), root.findViewById(R.id.bottomNav), root.findViewById(R.id.bottomStub));
   }
}
