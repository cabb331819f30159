/*
 * Builds a vertical column with an add row on top and a five-column grid filling the rest, then
 * fills the grid from the home_item table. items is the one list that the adapter, the drag
 * callback and swap all read. It is only rewritten on the main thread, either by load's posted
 * block or by swap during a drag. Dialog changes reload every row afterwards. swap instead updates
 * the list and the cells at once and writes its two rows afterwards, without a reload.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import module.home.localhome.room.HomeItemDB;

/**
 * The home icon list page (Destination.home_icon_list, opened by the home page's add card): the
 * home_item rows in the home page's order (weight desc), in a grid of five. The add button opens
 * the icon dialog (SearchEngineHolder) on a new icon; a tap on an icon opens it on that icon (edit,
 * delete); a long press drags an icon, and a drop on another swaps their weights, as the bridge's
 * swapHomeIcon does. Database work runs off the main thread; the list reloads after each change.
 * (The bundled H5 page of this route is not in the tree: this page does its jobs with the same
 * rows and dialog.)
 */
public final class HomeIconListPage extends BaseTabPage {
    /**
     * The rows as shown, in grid order: index i is adapter position i, so swap and
     * onBindViewHolder index it directly.
     */
    public final List<CachedPage> items = new ArrayList<>();
    public RecyclerView recycler;
    public TextView addButton;
    public final IconAdapter adapter = new IconAdapter();
    public final ItemTouchHelper.Callback dragCallback = new DragCallback();
    /**
     * Posts the loaded rows back to the UI thread, because RecyclerView and the list it reads are
     * touched only there.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public HomeIconListPage(TabManager2 tab, ViewState args) {
        super(tab, args);
    }

    @Override
    public Destination getDestination() {
        return Destination.home_icon_list;
    }

    @Override
    public NavBarType getNavBarType() {
        return NavBarType.set;
    }

    /**
     * Fetches the DAO from the shared database on each call; here it is called from background
     * threads.
     */
    static HomeItemRepository dao() {
        return ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
    }

    @Override
    public View createView(FrameLayout parent) {
        Context context = parent.getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        this.addButton = new TextView(context);
        this.addButton.setText("\u6dfb\u52a0\u56fe\u6807");
        this.addButton.setPadding(DensityUtil.dp(16), DensityUtil.dp(12), DensityUtil.dp(16), DensityUtil.dp(12));
        this.addButton.setOnClickListener(v -> addIcon());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the add row spans the width at its own
        // height.
        column.addView(this.addButton, new LinearLayout.LayoutParams(-1, -2));
        this.recycler = new RecyclerView(context);
        // Five cells per row; each cell is MATCH_PARENT wide within its span, so each takes a
        // fifth of the width.
        this.recycler.setLayoutManager(new GridLayoutManager(context, 5));
        this.recycler.setAdapter(this.adapter);
        // Attaching the helper is what lets a long press start a drag that reaches DragCallback.
        new ItemTouchHelper(this.dragCallback).attachToRecyclerView(this.recycler);
        // A height of 0 with weight 1 lets the grid take all the height left under the add row.
        column.addView(this.recycler, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        return column;
    }

    @Override
    public void onCreate() {
        // Fills the grid once when the page starts; later fills come through reloadIcons.
        load();
    }

    /** Reads the rows again (off the main thread) and shows them. */
    public void load() {
        new Thread(() -> {
            // A raw list: each element is cast to CachedPage in the posted block, on the main
            // thread.
            List rows = dao().getAllItems();
            this.main.post(() -> {
                // Clearing and refilling happen in one posted block, so the adapter never sees a
                // half-filled list between the two steps.
                this.items.clear();
                for (Object row : rows) {
                    this.items.add((CachedPage) row);
                }
                this.adapter.notifyDataSetChanged();
            });
        }).start();
    }

    /** The icon dialog on a new icon; confirming creates its row. */
    public void addIcon() {
        // A fresh CachedPage is the icon. Both callbacks passed are reloadIcons, so whichever one
        // the dialog runs rereads all rows and the new icon appears.
        new SearchEngineHolder(new CachedPage(), null, this::reloadIcons, null, this::reloadIcons, 0);
    }

    /** The icon dialog on an existing icon: confirm saves it, delete removes it. */
    public void editIcon(CachedPage item) {
        // The dialog edits the shown row itself (its save is launched): the cell is redrawn; a
        // delete is done when afterDeleteAction runs, so the rows are read again.
        new SearchEngineHolder(item, json -> {
            this.adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }, null, null, this::reloadIcons, 0);
    }

    /**
     * Adapts load to the Kotlin function shape the dialog takes, which must return Unit.
     */
    private Object reloadIcons() {
        load();
        return Unit.INSTANCE;
    }

    /** A drop of the icon at from on the one at to: the two swap places and weights. */
    public void swap(int from, int to) {
        // Worked example with items [A,B,C,D], from 0 and to 3: first and second are A and D, they
        // trade updatedAt values, and the list becomes [D,B,C,A].
        CachedPage first = this.items.get(from);
        CachedPage second = this.items.get(to);
        Long weight = first.updatedAt;
        first.updatedAt = second.updatedAt;
        second.updatedAt = weight;
        Collections.swap(this.items, from, to);
        // Tells the grid the dragged cell slid to position to, shifting the cells in between by
        // one.
        this.adapter.notifyItemMoved(from, to);
        // For cells that are not neighbours one move is not enough. From 0 to 3, the first move
        // shows [B,C,D,A], and moving D from 2 back to 0 gives [D,B,C,A]. From 3 to 0, the first
        // move shows [D,A,B,C], and moving 1 to 3 gives [D,B,C,A]. Neighbours at distance 1 need
        // only the first move.
        if (Math.abs(from - to) > 1) {
            this.adapter.notifyItemMoved(from < to ? to - 1 : to + 1, from);
        }
        // Both rows are written on one background thread after the list and the cells have already
        // changed; the page does not reload.
        new Thread(() -> {
            dao().updateItem(first);
            dao().updateItem(second);
        }).start();
    }

    final class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // All four directions, since in a grid the target can be above, below or to either
            // side.
            int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Swipe flags of 0 turn swiping off, which is why onSwiped is empty.
            return makeMovementFlags(drag, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target) {
            // Runs each time the dragged cell passes over another, so a long drag swaps through
            // every cell it crosses and writes two rows each time. Returning true tells the helper
            // the move took place.
            swap(viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

    final class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, DensityUtil.dp(12), 0, DensityUtil.dp(12));
            // Full cell width, text height plus 12 dp above and below.
            cell.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CachedPage item = items.get(position);
            TextView cell = (TextView) holder.itemView;
            cell.setText(item.title);
            try {
                // A row of kind 0 with a uuid uses the uuid as a colour string, so "#FF0000" gives
                // red. Any other row takes the theme's text_color. kind is checked for null first,
                // so unboxing it cannot throw.
                cell.setTextColor(item.kind != null && item.kind == 0 && item.uuid != null
                        ? Color.parseColor(item.uuid) : ChainBase.colorOf("text_color"));
            } catch (IllegalArgumentException e) {
                cell.setTextColor(Color.BLACK);
            }
            // Set again on every bind, so a reused cell opens the row now at its position rather
            // than an earlier one.
            cell.setOnClickListener(v -> editIcon(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
