/*
 * Pager adapter whose pages are grids of menu items: onCreateViewHolder inflates a page layout and
 * binds its recycler, and convert fills each page with a new item adapter set up from the menu
 * settings. The grid height comes from those settings, is cached from the first page converted
 * with a nonzero height, and is reused for later pages. Each page's item adapter is recorded in
 * adapterCache under its adapter position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.util.HashMap;
import java.util.List;

import module.menu.ExpandOnlyRec;

public final class MenuViewPagerAdapter extends AdapterBase {
    /**
     * Maps an absolute adapter position to that page's item adapter; rebinding a position replaces
     * its earlier entry.
     */
    public final HashMap adapterCache = new HashMap<>();
    /**
     * Zero means not cached yet; it may later hold -2, ViewGroup.LayoutParams.WRAP_CONTENT, when
     * fixed height is off.
     */
    public int cachedHeight;

    @Override
    public final RootViewProvider onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.menu_view_v2_vp_item, parent, false);
        ExpandOnlyRec rec = (ExpandOnlyRec) ViewLookup.findChildViewById(view, R.id.rec);
        // When the recycler is missing, the error is logged and null is returned instead of a
        // binding.
        if (rec == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rec)));
            return null;
        }
        return new MenuPageBinding((FrameLayout) view, rec);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        VBViewHolder vbHolder = (VBViewHolder) holder;
        List items = (List) obj;
        MenuPageBinding binding = (MenuPageBinding) vbHolder.binding;
        MenuItemAdapter2 adapter = new MenuItemAdapter2(false);
        int intValue = ((Number) SettingsKeys.MENU_COLUMNS.get()).intValue();
        // 2 is View.OVER_SCROLL_NEVER.
        binding.recycler.setOverScrollMode(2);
        ExpandOnlyRec expandOnlyRec = binding.recycler;
        TabManager.instance.getClass();
        // A column setting of zero or below falls back to 5 columns.
        if (intValue <= 0) {
            intValue = 5;
        }
        expandOnlyRec.setLayoutManager(new GridLayoutManager(expandOnlyRec.getContext(), intValue));
        expandOnlyRec.setAdapter(adapter);
        if (((Boolean) SettingsKeys.MENU_FIXED_HEIGHT.get()).booleanValue()) {
            ViewGroup.LayoutParams layoutParams = expandOnlyRec.getLayoutParams();
            int rows;
            int rowHeight;
            // Fixed height: row count times the height of one row.
            if (((Boolean) SettingsKeys.MENU_COMPACT.get()).booleanValue()) {
                rows = ((Number) SettingsKeys.MENU_ROWS.get()).intValue();
                // E.g. an item size of 40 gives 40 + 26 + 0 + 5 = 71dp per row in compact mode and
                // 40 + 26 + 20 + 5 = 91dp otherwise; with 3 rows the height is 3 times dpToPx of
                // that.
                rowHeight = DensityUtil.dpToPx(((Number) SettingsKeys.MENU_ITEM_SIZE.get()).floatValue() + 26.0f + 0.0f + 5.0f);
            } else {
                rows = ((Number) SettingsKeys.MENU_ROWS.get()).intValue();
                rowHeight = DensityUtil.dpToPx(((Number) SettingsKeys.MENU_ITEM_SIZE.get()).floatValue() + 26.0f + 20.0f + 5.0f);
            }
            layoutParams.height = rowHeight * rows;
        } else {
            expandOnlyRec.getLayoutParams().height = -2;
        }
        // cachedHeight is never reset here, so later pages copy the first cached height even if
        // the height settings change; a computed height of 0, as with 0 rows, is never cached and
        // is recomputed on every bind.
        if (this.cachedHeight == 0) {
            this.cachedHeight = expandOnlyRec.getLayoutParams().height;
        } else {
            expandOnlyRec.getLayoutParams().height = this.cachedHeight;
        }
        adapter.setList(items);
        HashMap hashMap = this.adapterCache;
        Integer position = vbHolder.getAbsoluteAdapterPosition();
        hashMap.put(position, adapter);
    }
}
