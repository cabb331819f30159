/*
 * Builds the menu-settings screen: two five-column grids that split every menu entry between the
 * menu and the rest, a button that opens the settings form, and a save step. load fills both grids
 * from menuEntries() and wires taps to move entries across and drags to reorder the menu grid.
 * Both of those paths set changed, which onSave checks before storing the menu grid's items. The
 * two adapters live in one AdapterHolder, so the form's confirm handler can reach the same lists
 * the grids show.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import module.utils.Ui;

import view.M3ToolBar;

/**
 * The menu settings page of a module.utils.Ui screen ("_t" 2, Destination.menu_setting, also
 * opened by the toolbar editor's "定制菜单"): the menu page of the tree (MenuListPage) on the
 * built version's parts. The first grid (five columns) holds the entries of the main menu in their
 * order (menuAdapter), the second the other entries (otherAdapter); a tap moves an entry to the
 * other grid and a drag reorders the menu's entries. The button (layout menu_list_page: grids
 * first_recycler_view / second_recycler_view, button add_menu_button) opens the menu's settings
 * form (menu_list_hl_dialog: icon size, columns, rows and the seven switches), whose confirm
 * (ClickHandler2 kind 5) stores them together with the entries. The entries are also stored when
 * the screen finishes after a change.
 */
public final class AlternatePresenter extends UiBase {
    public final View root;
    public final RecyclerView menuList;
    public final RecyclerView otherList;
    public final View button;
    public final AdapterHolder adapters;
    /**
     * Set by a move or a reorder and never cleared in this class; while it is false, onSave writes
     * nothing.
     */
    public boolean changed;

    public AlternatePresenter(Ui ui) {
        super(ui);
        this.root = ui.getLayoutInflater().inflate(R.layout.menu_list_page, null, false);
        this.menuList = (RecyclerView) ViewLookup.findChildViewById(this.root, R.id.first_recycler_view);
        this.otherList = (RecyclerView) ViewLookup.findChildViewById(this.root, R.id.second_recycler_view);
        this.button = ViewLookup.findChildViewById(this.root, R.id.add_menu_button);
        // Both adapters are created empty here; load supplies their lists.
        this.adapters = new AdapterHolder(new MenuItemAdapter2(true), new MenuItemAdapter2(true));
    }

    /** The entries in the menu: those kept by MenuStore, else those stored in menu_config. */
    public static List menuEntries() {
        // Entries already kept in memory take priority over the stored config, and returning a new
        // list lets callers edit it without touching MenuStore's own list.
        if (!MenuStore.menuItems.isEmpty()) {
            return new ArrayList(MenuStore.menuItems);
        }
        ArrayList entries = new ArrayList();
        // Config keys are kept in config order. A key that matches no entry is dropped, and a key
        // listed twice adds its entry twice. For config [b, a] the result is [entry b, entry a],
        // whatever the enum order.
        for (Object key : (List) SettingsKeys.menuConfig.get()) {
            for (MenuEntry entry : MenuEntry.values()) {
                if (entry.key.equals(key)) {
                    entries.add(entry);
                }
            }
        }
        return entries;
    }

    @Override
    public void load() {
        Ui ui = (Ui) this.host;
        ((M3ToolBar) ui.getBinding().toolbar).setTitle(Destination.menu_setting.title);
        MenuItemAdapter2 menuAdapter = this.adapters.menuAdapter;
        MenuItemAdapter2 otherAdapter = this.adapters.otherAdapter;
        List selected = menuEntries();
        ArrayList others = new ArrayList();
        // Others are every entry not in the menu, in enum order, so between them the two grids
        // show each entry.
        for (MenuEntry entry : MenuEntry.values()) {
            if (!selected.contains(entry)) {
                others.add(entry);
            }
        }
        // A tap moves the entry to the other list.
        menuAdapter.itemClickListener = new MoveListener(otherAdapter);
        menuAdapter.itemLongClickListener = null;
        // Each listener points at the opposite adapter, which is why both adapters must exist
        // before either one is wired.
        otherAdapter.itemClickListener = new MoveListener(menuAdapter);
        otherAdapter.itemLongClickListener = null;

        RecyclerView menuList = this.menuList;
        menuList.setLayoutManager(new GridLayoutManager(ui, 5));
        menuList.setAdapter(menuAdapter);
        menuAdapter.setNewInstance(selected);
        // Only the menu's own entries can be reordered, by dragging in any direction.
        new ItemTouchHelper(new ReorderCallback()).attachToRecyclerView(menuList);

        RecyclerView otherList = this.otherList;
        otherList.setLayoutManager(new GridLayoutManager(ui, 5));
        otherList.setAdapter(otherAdapter);
        otherAdapter.setNewInstance(others);

        // Each tap builds a fresh form.
        this.button.setOnClickListener(v -> showSettings());
    }

    /** The menu's settings form, filled with the current values. */
    public void showSettings() {
        Ui ui = (Ui) this.host;
        // The form is inflated anew on each call, so edits made in an earlier form do not carry
        // over; every field is first set from its stored setting.
        View form = ui.getLayoutInflater().inflate(R.layout.menu_list_hl_dialog, null, false);
        SettingsFormHolder fields = new SettingsFormHolder(
                (TextView) ViewLookup.findChildViewById(form, R.id.editText1),
                (TextView) ViewLookup.findChildViewById(form, R.id.editText2),
                ((TextInputLayout) ViewLookup.findChildViewById(form, R.id.textInputLayout)).getEditText(),
                (CompoundButton) ViewLookup.findChildViewById(form, R.id.switch1),
                (CompoundButton) ViewLookup.findChildViewById(form, R.id.switch2),
                (CompoundButton) ViewLookup.findChildViewById(form, R.id.switch3),
                (CompoundButton) ViewLookup.findChildViewById(form, R.id.switch4),
                (CompoundButton) ViewLookup.findChildViewById(form, R.id.switch5),
                (CompoundButton) ViewLookup.findChildViewById(form, R.id.switch6),
                (CompoundButton) ViewLookup.findChildViewById(form, R.id.switch7));
        fields.menuIconSizeField.setText(String.valueOf(SettingsKeys.menuIconSize.get()));
        fields.menuLField.setText(String.valueOf(SettingsKeys.menuL.get()));
        fields.menuHField.setText(String.valueOf(SettingsKeys.menuH.get()));
        // The switch settings are cast and unboxed to boolean, so a null or non-Boolean stored
        // value throws here.
        fields.hangStatusCheck.setChecked((Boolean) SettingsKeys.menuHangStatus.get());
        fields.scrollResetCheck.setChecked((Boolean) SettingsKeys.menuScrollReset.get());
        fields.indicatorCheck.setChecked((Boolean) SettingsKeys.menuIndicator.get());
        fields.noWordsCheck.setChecked((Boolean) SettingsKeys.menuNoWords.get());
        fields.ashCheck.setChecked((Boolean) SettingsKeys.menuAsh.get());
        fields.showBottomBtnCheck.setChecked((Boolean) SettingsKeys.menuShowBottomBtn.get());
        fields.scroll2CloseCheck.setChecked((Boolean) SettingsKeys.menuScroll2Close.get());
        DialogBuilder dialog = new DialogBuilder(ui, 14);
        dialog.setTitle(Destination.menu_setting.title);
        dialog.setView(form);
        // The confirm handler receives the fields, both adapters and the dialog, so it can read
        // the form and the menu's entries together.
        ViewLookup.findChildViewById(form, R.id.button).setOnClickListener(new ClickHandler2(fields, this.adapters, dialog, 5));
        dialog.show();
    }

    /** Shows the menu's entries again after its settings changed (EdHlDialog's confirm). */
    public void refreshMenu() {
        // Both grids redraw all their rows; their lists are not rebuilt.
        this.adapters.menuAdapter.notifyDataSetChanged();
        this.adapters.otherAdapter.notifyDataSetChanged();
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    @Override
    public void onSave() {
        // Without a change the stored menu is left as it was; when there is one, the saved list is
        // a copy of the menu grid's current order.
        if (this.changed) {
            MenuStore.saveItems(new ArrayList(this.adapters.menuAdapter.items));
        }
    }

    /** Moves a tapped entry from its list to the end of target. */
    public final class MoveListener implements OnItemLongClickListener {
        public final MenuItemAdapter2 target;

        public MoveListener(MenuItemAdapter2 target) {
            this.target = target;
        }

        @Override
        public void onItemClick(BaseAdapter2 adapter, View view, int position) {
            // The entry always goes to the end of the target, so moving it out and back loses its
            // place: for menu [A, B, C], moving A out and then back gives [B, C, A].
            Object entry = adapter.items.get(position);
            this.target.addData(entry);
            adapter.remove(entry);
            AlternatePresenter.this.changed = true;
        }
    }

    /** Drags reorder the menu's entries (a grid: all four directions); no swipe. */
    public final class ReorderCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drag flags in all four directions fit a grid, where neighbours sit beside and above
            // each other; the swipe flags are 0, so swipes cannot start.
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP
                    | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target) {
            // Both positions are read before the list changes, and rotating the span between them
            // moves one item. For [A, B, C, D], a move from 1 to 3 rotates [B, C, D] left into [C,
            // D, B], giving [A, C, D, B]. A move from 3 to 1 rotates that span right into [D, B,
            // C], giving [A, D, B, C].
            int from = viewHolder.getAbsoluteAdapterPosition();
            int to = target.getAbsoluteAdapterPosition();
            MenuItemAdapter2 menuAdapter = AlternatePresenter.this.adapters.menuAdapter;
            if (from < to) {
                Collections.rotate(menuAdapter.items.subList(from, to + 1), -1);
            } else {
                Collections.rotate(menuAdapter.items.subList(to, from + 1), 1);
            }
            // The adapter is told only after the list is rotated, so the rows it animates match
            // the data.
            menuAdapter.notifyItemMoved(from, to);
            AlternatePresenter.this.changed = true;
            // Returning true tells ItemTouchHelper that the move happened, so dragging continues
            // from the new position.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }
    }
}
