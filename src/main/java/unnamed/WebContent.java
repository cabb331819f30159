/*
 * The base class of one tab page. It builds its view lazily and places it, with a dimming shade on
 * top, into a pager item frame. It tracks lifecycle flags through activate, onResume, onPause,
 * onHide and onDestroy, and offers overridable hooks for navigation, bars, theme and refresh that
 * do nothing by default. The alias methods title, url, favicon, destroy, setState, applyState and
 * refresh route into the base hooks, so overriding a hook changes both names at once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One page inside a tab (TabManager2 keeps its pages in a ViewPager2). The page builds its view
 * on first use (getRootView), fills it once when it is first selected (activate, which calls
 * initWebView), and follows the tab's lifecycle through onResume, onPause, onHide and onDestroy.
 * state: 0 new, 1 created, 2 resumed, 3 destroyed.
 */
public abstract class WebContent {
   public final TabManager2 tab;
   /**
    * State goes from 0 to 1 on the first activate, between 1 and 2 with resume and pause, and to 3
    * on destroy. onResume sets 2 from any state.
    */
   public int state;
   /**
    * Guards initWebView so it runs once per page, however often activate is called.
    */
   public boolean created;
   public boolean visible;
   public boolean paused;
   public boolean activated;
   /** The dimming shade laid over the page while the pager swipes (see PagerPageListener). */
   public View view;
   /**
    * Caches the result of getRootView, so the view is built once and reused across attaches;
    * onDestroy detaches it but keeps it cached.
    */
   public View contentView;
   /**
    * Cleared on destroy so the page no longer holds its pager holder.
    */
   public TabAdapter.Holder target;
   /** The search text of a page opened from a search, or null. */
   public String query;
   public Object listener;

   public WebContent(TabManager2 tab) {
      this.tab = tab;
   }

   public final Context getContext() {
      // Views built with this context live as long as the tab's activity.
      return this.tab.activity;
   }

   /** Same as getContext (the Fragment-style name). */
   public final Context requireContext() {
      return getContext();
   }

   /** The context the page inflates its views with (the browser activity); same as getContext. */
   public final Context getHostContext() {
      return getContext();
   }

   /** The route id of the page (Destination.id; 1 is a web page, 2 a search page). */
   public abstract int getPageType();

   public String getUrl() {
      // Empty, not null, by default; pages that have an address override it.
      return "";
   }

   /** The page's title (getTitle) and address (getUrl), as the other version's actions ask for them. */
   public String title() {
      return getTitle();
   }

   public String url() {
      return getUrl();
   }

   /** The page's icon (getIcon), and destroying the page (onDestroy). */
   public Object favicon() {
      return getIcon();
   }

   public void destroy() {
      onDestroy();
   }

   public String getTitle() {
      return "";
   }

   /** A Bitmap, a drawable resource id, or null. */
   public Object getIcon() {
      return null;
   }

   /** The page's view, built once. */
   public abstract View getRootView();

   /** Fills the page the first time it is shown. */
   public void initWebView() {
   }

   public void setupNavBars() {
   }

   public void applyBarStyle(StatusBarParams params) {
   }

   /** Hides (true) or shows (false) the bottom bars, as in full screen. */
   public void setBarsVisible(boolean hidden) {
   }

   public void onThemeChanged() {
   }

   public void reload() {
   }

   public boolean canGoBack() {
      return false;
   }

   public void goBack() {
   }

   public boolean canGoForward() {
      return false;
   }

   public void goForward() {
   }

   /** Called by the pager when the page is selected for the first time. */
   public void activate() {
      if (!this.created) {
         this.created = true;
         this.state = 1;
         this.initWebView();
      }
      // onResume runs on every activate, the first one included, after initWebView.
      this.onResume();
   }

   public void onResume() {
      this.state = 2;
      this.paused = false;
      this.visible = true;
   }

   public void onPause() {
      this.paused = true;
      // Only a resumed page drops back to 1. Pausing a new page (0) or a destroyed page (3) leaves
      // its state unchanged, although paused is still set.
      if (this.state == 2) {
         this.state = 1;
      }
   }

   /** The page leaves the screen (another tab or page is shown). */
   public void onHide() {
      this.visible = false;
      // A hidden page ends up both invisible and paused.
      this.onPause();
   }

   /** The pager has settled on this page. */
   public void onSettled() {
      this.onShow();
   }

   /** Another page of the tab has been selected. */
   public void onDeselected() {
      this.onHide();
   }

   public void onShow() {
   }

   public void onDestroy() {
      this.state = 3;
      this.visible = false;
      View root = this.contentView;
      // Removing the view from its parent stops the pager frame from showing a destroyed page.
      if (root != null && root.getParent() instanceof ViewGroup) {
         ((ViewGroup) root.getParent()).removeView(root);
      }
      this.target = null;
   }

   /** Called when the activity gets a new intent. */
   public void update(Object arg) {
      // The argument is not used here; subclasses that need it override update.
      this.refreshIfNeeded();
   }

   public void refreshIfNeeded() {
   }

   /** A home item of the page changed: the page refreshes as for a new intent. */
   public void setState(Object arg) {
      // The chain runs applyState, then setState, then update, then refreshIfNeeded, so overriding
      // any link changes all the calls above it.
      this.update(arg);
   }

   /** A new state for the page (null after its home settings changed): the same as setState. */
   public void applyState(Object state) {
      this.setState(state);
   }

   public void setListener(Object listener) {
      this.listener = listener;
   }

   /** Puts the page's view, under its shade, into the pager item layout. */
   public final void attachTo(FrameLayout frame) {
      View root = this.contentView;
      // The view is built on the first attach.
      if (root == null) {
         root = this.getRootView();
         this.contentView = root;
      }
      // Attaching again to the same frame changes nothing, so a second shade is never stacked.
      if (root.getParent() != frame) {
         // A view may have only one parent, so it leaves its old frame first; otherwise addView
         // throws IllegalStateException.
         if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
         }
         // Clearing the frame drops any earlier page and shade it held.
         frame.removeAllViews();
         // -1 is MATCH_PARENT for both width and height.
         frame.addView(root, new FrameLayout.LayoutParams(-1, -1));
         // The shade is added after the page so it draws on top. It starts opaque black at alpha
         // 0, which keeps it invisible until its alpha is raised, and being non-clickable it lets
         // touches reach the page below.
         View shade = new View(frame.getContext());
         shade.setBackgroundColor(0xFF000000);
         shade.setAlpha(0.0f);
         shade.setClickable(false);
         frame.addView(shade, new FrameLayout.LayoutParams(-1, -1));
         // view is replaced by the new shade on each real re-attach.
         this.view = shade;
      }
   }

   public boolean isSearchMode() {
      return false;
   }

   /**
    * The keyboard insets changed (the browser view group's insets listener): the page applies
    * its bar insets again (applyBarStyle).
    */
   public final void applyInsets(StatusBarParams params) {
      this.applyBarStyle(params);
   }

   /** The keyboard is shown or hidden: the page hides its bottom bars while it shows. */
   public final void setImeVisible(boolean visible) {
      // A shown keyboard (true) is passed on as hidden, so the bars hide while the keyboard is up.
      this.setBarsVisible(visible);
   }

   /**
    * Loads the page again (reload). A page may give it another meaning and result (the bookmark
    * page returns its tool bar binding; the local home re-applies its settings).
    */
   public Object refresh() {
      this.reload();
      // Returns Unit so the result matches a Kotlin function that returns no value.
      return kotlin.Unit.INSTANCE;
   }
}
