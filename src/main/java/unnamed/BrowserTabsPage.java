/*
 * Builds one of two pages, with mode fixed by the constructor that is called. In mode 0 the page
 * lists sniffed network resources: one FileListController per file type, each shown under its own
 * tab, plus a search tool and a sort button. In mode 1 it shows a composable content function in a
 * ComposeView and reports a given nav-bar type and destination. The pageSource, client and tabs
 * fields change meaning with mode, and binding is built lazily by a mode-specific initializer. In
 * mode 0, initTabs must fill tabs before onCreate, because onCreate reads its first controller.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.tabs.TabLayout;
import com.obtezo.bbrowser.BrowserActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import module.tab.PageSearchTool;

import view.Column;

public final class BrowserTabsPage extends BaseTabPage implements BatchModel {
   /**
    * 0 from the (host, params) constructor and 1 from the five-argument one; every overridden
    * method switches on it.
    */
   public final int mode;
   public final Lazy binding;
   /**
    * Mode 0 holds the "list" entry of params. Mode 1 holds the composable content that createView
    * sets on the ComposeView.
    */
   public final Object pageSource;
   /**
    * A BrowserTab2 from params in mode 0, and the NavBarType that getNavBarType returns in mode 1.
    */
   public final Object client;
   /**
    * In mode 0 an ArrayList of FileListController filled by initTabs; in mode 1 the Destination
    * that getDestination returns.
    */
   public final Serializable tabs;

   public BrowserTabsPage(TabManager2 host, ViewState params) {
      super(host, params);
      this.mode = 0;
      SniffListBinder bindingInit = new SniffListBinder(this, 0);
      // Resolved on first getBinding call; in mode 0 it yields the PageBinding with root, tab
      // layout, container and search tool.
      this.binding = LazyKt.lazy(bindingInit::get);
      HashMap extras = params.values;
      // The cast lets null through but throws if the entry is some other type; getItems also
      // treats null as an empty list.
      this.pageSource = (List)params.get("list");
      this.client = (BrowserTab2)params.get("WebClientController");
      this.tabs = new ArrayList<>();
   }

   private final void reset() {
   }

   /**
    * The network-log page's batch (CoroutineTask 26, started in onCreate): the page's sniffed
    * resources, each probed and added to the lists (SniffResource.run); none in mode 1.
    */
   @Override
   public List getItems() {
      // A null pageSource fails the instanceof test too, so callers get a fresh empty list rather
      // than null.
      return this.mode == 0 && this.pageSource instanceof List ? (List) this.pageSource : new ArrayList();
   }

   @Override
   public final Destination getDestination() {
      switch (this.mode) {
         case 0:
            return Destination.sniff_list;
         default:
            return (Destination)this.tabs;
      }
   }

   public PageBinding getBinding() {
      return (PageBinding)this.binding.getValue();
   }

   @Override
   public void onHide() {
      switch (this.mode) {
         case 0:
            // Hiding the page leaves search mode, so isSearchMode reports false afterwards.
            if (this.getBinding().searchTool.getSearchMode()) {
               this.getBinding().searchTool.setSearchMode(false);
            }
            break;
         default:
            break;
      }

   }

   @Override
   public boolean isSearchMode() {
      switch (this.mode) {
         case 0:
            return this.getBinding().searchTool.getSearchMode();
         default:
            return super.isSearchMode();
      }
   }

   @Override
   public final void onCreate() {
      switch (this.mode) {
         case 0:
            ObserverBinder observer = new ObserverBinder(24, this);
            // Reads the shared instance so LazyValue is initialized.
            Lazy shared = AppEventBus.lazyInstance;
            // The bus entry holds the page through a WeakReference, so registration alone does not
            // keep the page reachable.
            AppEventBus.getInstance().observers.add(new WeakClassRef(new WeakReference(this), PageChangeEvent.class, new TaskDispatcher2(12, observer)));
            // Holds the controller currently on screen; the tab listener, the search callback and
            // the close-search callback all share it.
            StringHolder selected = new StringHolder();
            this.getBinding().tabLayout.addOnTabSelectedListener(new TabSelectListener(2, selected, this));
            StringUtils.launch(new CoroutineTask(this, null, 26));
            ((FileListController)(selected.value = ((ArrayList)this.tabs).get(0))).recyclerView.setVisibility(0);
            // Assumes initTabs already filled tabs; with an empty list the get(0) in the line
            // above throws before this point.
            TabLayout tabLayout = this.getBinding().tabLayout;
            TabLayout.Tab tab = ((FileListController)selected.value).tabMediator;
            // A tab is attached to each controller in initTabs; a missing one is reported through
            // StringUtils.fail.
            if (tab == null) {
               StringUtils.fail("tab");
               throw null;
            }

            tabLayout.selectTab(tab, true);
            PageSearchTool searchTool = this.getBinding().searchTool;
            searchTool.setOnSearch(new NodeCollector(selected, 1));
            searchTool.setOnCloseSearch(new TaskDispatcher3(3, selected));
            // 8 is View.GONE and 0 is View.VISIBLE: the more button is hidden, and the sort button
            // is shown and opens the sort menu.
            searchTool.getBtnMore().setVisibility(8);
            searchTool.getBtnSort().setVisibility(0);
            searchTool.getBtnSort().setOnClickListener(new ActionClickListener(16, this));
            break;
         default:
            break;
      }

   }

   @Override
   public void initTabs() {
      switch (this.mode) {
         case 0:
            ArrayList tabList = (ArrayList)this.tabs;
            // The superclass setup runs before any controller is added.
            super.initTabs();
            // Thirteen types in a fixed order; ALL comes first and so becomes the first tab and
            // the one onCreate shows.
            Iterable types = (Iterable)CollectionsKt.listOf(new FileType[]{FileType.ALL, FileType.VIDEO, FileType.IMAGE, FileType.AUDIO, FileType.UNKNOW, FileType.OTHER, FileType.DOC, FileType.JSON, FileType.HTML, FileType.JS, FileType.CSS, FileType.FONT, FileType.TEXT});
            Iterator typeIterator = types.iterator();

            int index;
            for(index = 0; typeIterator.hasNext(); ++index) {
               Object item = typeIterator.next();
               // A negative index can only come from int overflow, which 13 items never reach.
               if (index < 0) {
                  CollectionsKt.throwCountOverflow();
                  throw null;
               }

               FileType type = (FileType)item;
               Context context = this.getContext();
               SniffListBinder action = new SniffListBinder(this, 1);
               // The page's context must be a BrowserActivity, or this cast throws.
               BrowserActivity activity = (BrowserActivity)context;
               tabList.add(new FileListController(activity, type, action));
            }

            Iterator controllerIterator = tabList.iterator();

            while(controllerIterator.hasNext()) {
               FileListController controller = (FileListController)controllerIterator.next();
               TabLayout.Tab tab = this.getBinding().tabLayout.newTab();
               FileType fileType = controller.callback;
               View tabView = controller.recyclerView;
               tab.setText(fileType.value);
               // Linking the tab back to its controller lets onCreate select it later.
               controller.tabMediator = tab;
               TabLayout tabLayout = this.getBinding().tabLayout;
               // The selected flag is true only while the layout is empty, so the first tab, ALL,
               // starts selected.
               tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
               // Every list starts hidden; onCreate makes the first one visible.
               tabView.setVisibility(8);
               this.getBinding().container.addView(tabView);
            }
            break;
         default:
            super.initTabs();
      }

   }

   @Override
   public final View createView(FrameLayout layout) {
      switch (this.mode) {
         case 0:
            // The FrameLayout argument is not used in mode 0; the lazily built root is returned.
            Column root = this.getBinding().root;
            return root;
         default:
            Lazy lazyView = this.binding;
            ComposeView composeView = (ComposeView)lazyView.getValue();
            Function2 content = (Function2)this.pageSource;
            Function2 wrapped = content;
            // Content is set again on each createView call, wrapped in an Effect with a fixed key.
            composeView.setContent((Function2) new Effect(-132981806, true, wrapped));
            return (ComposeView)lazyView.getValue();
      }
   }

   @Override
   public final NavBarType getNavBarType() {
      switch (this.mode) {
         case 0:
            return NavBarType.net_log;
         default:
            return (NavBarType)this.client;
      }
   }

   /**
    * Mode 1: the page's content, nav-bar type and destination come from the arguments instead of
    * params.
    */
   public BrowserTabsPage(TabManager2 host, ViewState params, Function2 pageSource, NavBarType client, Destination type) {
      super(host, params);
      this.mode = 1;
      this.pageSource = pageSource;
      this.client = client;
      this.tabs = type;
      // The lazy initializer here yields a ComposeView, which createView casts to.
      PageLambda viewInit = new PageLambda(22, this);
      this.binding = LazyKt.lazy(viewInit::get);
   }
}
