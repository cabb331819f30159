/*
 * Editor panel for one toolbar layout: it inflates the bar editor view, and on load finds the bar
 * type named by a lazy title and the top or bottom placement chosen by a lazy orientation, then
 * binds the stored NavBarItem to the preview bar, buttons and gesture rows. onSave writes the
 * edited item list back through the same cached preference and refreshes every created web page so
 * the new layout shows. load must run before onSave has anything to save.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import module.navbarv3.NavBar3;
import module.utils.Ui;

import view.Column;
import view.M3Button;
import view.M3ToolBar;

public final class NavBarPanel extends NavLayoutEditor {
   public CachedPreference placementPref;
   public NavBarItem item;
   public final NavBarBinding binding;
   public final LazyValue titleLazy;
   public final LazyValue orientationLazy;

   /**
    * Each required child is looked up in turn and id is advanced before each lookup, so when one
    * is missing the thrown message names that first missing view.
    */
   public NavBarPanel(Ui ui) {
      super(ui);
      View view = ui.getLayoutInflater().inflate(R.layout.navbar_ui3, null, false);
      int id = R.id.ba;
      M3Button baButton = (M3Button) ViewLookup.findChildViewById(view, R.id.ba);
      if (baButton != null) {
         id = R.id.l;
         M3Button columnCountButton = (M3Button) ViewLookup.findChildViewById(view, R.id.l);
         if (columnCountButton != null) {
            id = R.id.lx;
            Column gestureColumn = (Column) ViewLookup.findChildViewById(view, R.id.lx);
            if (gestureColumn != null) {
               id = R.id.m;
               M3Button mButton = (M3Button) ViewLookup.findChildViewById(view, R.id.m);
               if (mButton != null) {
                  id = R.id.nav;
                  NavBar3 nav = (NavBar3) ViewLookup.findChildViewById(view, R.id.nav);
                  if (nav != null) {
                     id = R.id.qk;
                     M3Button qkButton = (M3Button) ViewLookup.findChildViewById(view, R.id.qk);
                     if (qkButton != null) {
                        id = R.id.tt;
                        M3Button ttButton = (M3Button) ViewLookup.findChildViewById(view, R.id.tt);
                        if (ttButton != null) {
                           binding = new NavBarBinding((Column) view, baButton, columnCountButton, gestureColumn, mButton, nav, qkButton, ttButton);
                           setPanel(binding);
                           // Both values are computed on first access through NavBarPanelLazyInit,
                           // kind 0 for the title and kind 1 for the orientation.
                           NavBarPanelLazyInit titleInit = new NavBarPanelLazyInit(this, 0);
                           titleLazy = new LazyValue(titleInit);
                           NavBarPanelLazyInit orientationInit = new NavBarPanelLazyInit(this, 1);
                           orientationLazy = new LazyValue(orientationInit);
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
      Logger2.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      throw null;
   }

   @Override
   public final void load() {
      // Linear search over NavBarType.ENTRIES for the entry whose name equals the title; if none
      // matches, found is null and load leaves the panel untouched.
      RouteIterator iterator = new RouteIterator(0, NavBarType.ENTRIES);
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (!EqualityUtils.equal(((NavBarType) found).name(), (String) this.titleLazy.getValue()));

      NavBarType type = (NavBarType) found;
      if (type != null) {
         LazyValue orientation = this.orientationLazy;
         Object value = orientation.getValue();
         int i = 0;
         CachedPreference pref;
         String position;
         // Orientation 0 edits the top bar, anything else the bottom bar
         if (EqualityUtils.equal(value, 0)) {
            pref = type.topPref;
            position = "顶部";
         } else {
            pref = type.bottomPref;
            position = "底部";
         }

         this.placementPref = pref;
         // For example a type whose displayName is X, edited at the top, gets the title
         // 工具栏布局-X-顶部.
         String title = "工具栏布局-" + type.displayName + "-" + position;
         EngineListeners[] options = new EngineListeners[2];
         CachedPreference current = this.placementPref;
         // The item is read once here and kept so onSave persists the same object after the editor
         // changes it.
         NavBarItem item = (NavBarItem) current.get();
         this.item = item;
         ((M3ToolBar) ((Ui) this.host).getBinding().toolbar).setTitle(title);
         NavBarBinding binding = this.binding;
         NavBar3 nav = binding.nav;
         NavBar3 navBar = binding.nav;
         M3Button columnCountButton = binding.columnCountButton;
         NavBar3.bind(nav, item, null, null, null, new MenuActionHandler2(4, binding, this), 14);
         navBar.setPaddingDp(item.pl, item.pr, item.pt, item.pb);
         binding.ttButton.setOnClickListener(new ToolbarSettingsClickListener(this, item));
         // The label shows the item's current maxWeight.
         columnCountButton.setText("每行列数 (" + item.maxWeight + ")");
         columnCountButton.setOnClickListener(new ClickHandler2(this, item, binding, 6));
         binding.mButton.setOnClickListener(new ToolbarSettingsClickListener(item, this));
         binding.baButton.setOnClickListener(new PanelClickListener(this, 1));
         binding.qkButton.setOnClickListener(new PanelClickListener(this, 0));
         // Left and right rows are always offered; the third row is up when orientation is 1 and
         // down otherwise, so orientation 0 pairs the top preference with left, right and down.
         options[0] = new EngineListeners("左", new GestureGetter(item, 0), new GestureSetter(item, 0));
         options[1] = new EngineListeners("右", new GestureGetter(item, 1), new GestureSetter(item, 1));
         ArrayList list = CursorUtil.toArrayList(options);
         if (EqualityUtils.equal(orientation.getValue(), 1)) {
            list.add(new EngineListeners("上", new GestureGetter(item, 2), new GestureSetter(item, 2)));
         } else {
            list.add(new EngineListeners("下", new GestureGetter(item, 3), new GestureSetter(item, 3)));
         }

         navBar.setEnableScroll(false);
         ViewGroup gestureColumn = binding.gestureColumn;
         int childCount = gestureColumn.getChildCount();
         // Each child of the gesture column is paired with the option at the same index, so the
         // column must be made of TextViews and hold no more children than the list's three
         // entries.
         for (; i < childCount; i++) {
            View child = gestureColumn.getChildAt(i);
            TextView textView = (TextView) child;
            EngineListeners model = (EngineListeners) list.get(i);
            String name = model.name;
            Integer gestureId = (Integer) model.listener.get();
            BrowserTab action;
            // A null gesture id, or one for which fromId returns null, is shown with the
            // do-nothing label.
            if (gestureId == null) {
               action = null;
            } else {
               BrowserTab.Lookup lookup = BrowserTab.LOOKUP;
               int intValue = gestureId;
               action = lookup.fromId(intValue);
            }
            textView.setText(name + "滑手势(" + (action != null ? action.label : "什么也不做") + ")");
            child.setOnClickListener(new ActionClickListener2(child, name, model, this));
         }
      }
   }

   @Override
   public final Column getRoot() {
      Column root = this.binding.root;
      return root;
   }

   @Override
   public final void onSave() {
      // Nothing is saved when load never found a bar type, since item is still null; otherwise the
      // bar's current item list replaces item.data before item is written back.
      NavBarItem item = this.item;
      if (item != null) {
         List<NavItem> data = this.binding.nav.getData();
         item.data = data;
         CachedPreference pref = this.placementPref;
         if (pref != null) {
            NavBarItem current = this.item;
            pref.set(current);
         }
      }

      // Let open pages pick up the changed bar layout
      Iterator iterator = ((CopyOnWriteArrayList) TabManager.instance.tabList).iterator();
      // Iterates a CopyOnWriteArrayList snapshot, so tab managers added or removed during the loop
      // do not disturb it.
      while (iterator.hasNext()) {
         for (WebContent content : (Iterable<WebContent>) ((TabManager2) iterator.next()).getTabs()) {
            if (content != null) {
               boolean attached = content.created;
               // Only pages whose created flag is set are refreshed.
               if (attached && attached) {
                  content.refresh();
               }
            }
         }
      }
   }
}
