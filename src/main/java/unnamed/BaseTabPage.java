/*
 * Builds a native page that stands in a tab in place of web content. getRootView creates the
 * vertical column once and caches it, filling the content frame with the subclass's createView.
 * initWebView then runs initTabs, onCreate, setupNavBars and applyBarStyle in that order, so both
 * hooks can rely on the views existing. The page's type, url and title all come from
 * getDestination, and the bar stubs take their heights from TabManager.instance's insets on first
 * show and on every resume.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import module.navbarv3.NavBar3;

import view.BarStub;

/**
 * A built-in page of a tab (a b:// destination): a column of the status-bar stub, the top tool bar,
 * the page content from createView, the bottom tool bar and the navigation-bar stub. The tool bars
 * use the layout of getNavBarType(). When the page is first shown initTabs and onCreate fill it.
 */
public abstract class BaseTabPage extends WebContent {
   public final ViewState args;
   public LinearLayout column;
   public BarStub topStub;
   public BarStub bottomStub;
   public NavBar3 topNav;
   public NavBar3 bottomNav;
   public FrameLayout content;

   public BaseTabPage(TabManager2 tab, ViewState args) {
      super(tab);
      this.args = args;
   }

   /** The destination this page shows. */
   public abstract Destination getDestination();

   /** The tool-bar layout kind of this page. */
   public abstract NavBarType getNavBarType();

   /** Builds the page content inside parent (the content frame) and returns it. */
   public abstract View createView(FrameLayout parent);

   /** Fills the page after its view exists. */
   public void onCreate() {
   }

   /** Creates the page's sub pages or tabs, before onCreate. */
   public void initTabs() {
   }

   /** Back inside the page (canGoBack returned true). */
   public void onBackPressed() {
   }

   public final ViewState getArgs() {
      return this.args;
   }

   @Override
   public int getPageType() {
      // Type, url and title are read from getDestination on every call, so they always agree with
      // the current destination.
      return this.getDestination().id;
   }

   @Override
   public String getUrl() {
      return this.getDestination().url;
   }

   @Override
   public String getTitle() {
      return this.getDestination().title;
   }

   @Override
   public void goBack() {
      this.onBackPressed();
   }

   @Override
   public View getRootView() {
      // Because of the null check, the column is built only once and createView runs only on the
      // first call; later calls return the cached column.
      if (this.column == null) {
         android.content.Context context = this.getContext();
         LinearLayout column = new LinearLayout(context);
         column.setOrientation(LinearLayout.VERTICAL);
         this.topStub = new BarStub(context, null);
         this.topNav = new NavBar3(context, null);
         this.content = new FrameLayout(context);
         this.bottomNav = new NavBar3(context, null);
         this.bottomStub = new BarStub(context, null);
         // -1 is MATCH_PARENT and -2 WRAP_CONTENT: each bar spans the full width and takes its own
         // height.
         column.addView(this.topStub, new LinearLayout.LayoutParams(-1, -2));
         column.addView(this.topNav, new LinearLayout.LayoutParams(-1, -2));
         // A height of 0 with weight 1 gives the content all the height the bars and stubs leave.
         // For example, a 2000 px column with 300 px of bars leaves 1700 px.
         column.addView(this.content, new LinearLayout.LayoutParams(-1, 0, 1.0f));
         column.addView(this.bottomNav, new LinearLayout.LayoutParams(-1, -2));
         column.addView(this.bottomStub, new LinearLayout.LayoutParams(-1, -2));
         View page = this.createView(this.content);
         // A view that createView has already attached somewhere is left where it is; only an
         // unattached view is added to fill the frame.
         if (page != null && page.getParent() == null) {
            this.content.addView(page, new FrameLayout.LayoutParams(-1, -1));
         }
         // The column is stored only after everything is built, so if createView throws, a later
         // call builds again from scratch.
         this.column = column;
      }
      return this.column;
   }

   @Override
   public void initWebView() {
      // The pager may select (and so activate) the page before it asks for its view: the view,
      // with its bars, is made first so that they get bound.
      this.getRootView();
      this.initTabs();
      this.onCreate();
      this.setupNavBars();
      this.applyBarStyle(null);
   }

   @Override
   public void setupNavBars() {
      // topNav stays null until getRootView runs, so a call before that does nothing.
      if (this.topNav == null) {
         return;
      }
      NavBarType type = this.getNavBarType();
      NavBarItem top = NavBarItems.forType(type, 0);
      // The top item gets location 0 and the bottom item 1, matching the index passed to forType.
      top.location = 0;
      // this::getTitle is passed as a supplier, so the bar reads the destination's title each time
      // it asks for it.
      NavBar3.bind(this.topNav, top, this::getTitle, null, null, null, 28);
      NavBarItem bottom = NavBarItems.forType(type, 1);
      bottom.location = 1;
      NavBar3.bind(this.bottomNav, bottom, this::getTitle, null, null, null, 28);
   }

   @Override
   public void applyBarStyle(StatusBarParams params) {
      // topStub stays null until getRootView runs, so an earlier call from onResume does nothing.
      if (this.topStub == null) {
         return;
      }
      this.topStub.setXheight(TabManager.instance.getTopInset());
      this.bottomStub.setXheight(TabManager.instance.getBottomInset());
   }

   @Override
   public void setBarsVisible(boolean hidden) {
      // A true argument sets the bottom bar and its stub to GONE, and false shows them; the top
      // bar is never changed here.
      if (this.bottomNav != null) {
         this.bottomNav.setVisibility(hidden ? View.GONE : View.VISIBLE);
         this.bottomStub.setVisibility(hidden ? View.GONE : View.VISIBLE);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      this.applyBarStyle(null);
   }
}
