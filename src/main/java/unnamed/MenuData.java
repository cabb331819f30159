/*
 * Lists saved accounts in the password fill panel as plain text rows. The constructor wires row
 * clicks to the dispatcher before any items exist. submitItems then replaces the shown items, and
 * convert formats each Account into its row's text.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved accounts shown in a page's password fill panel: one row per account (user name and
 * site); a click fills the account into the page (ActionDispatcher3 kind 7).
 */
public final class MenuData extends BaseAdapter2 {
    /**
     * The panel owner, also handed to the click dispatcher.
     */
    public final ColorFilterProvider owner;
    public final Context context;

    public MenuData(ColorFilterProvider owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
        // The dispatcher gets both the owner and this adapter, so a click can be resolved against
        // the adapter's items.
        this.itemClickListener = new ActionDispatcher3(7, owner, this);
    }

    public void submitItems(List list) {
        // The list is copied, so later changes to the caller's list do not alter the rows until
        // submitItems is called again.
        setItems(new ArrayList(list));
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // 12 dp turned into pixels, truncated by the cast; at density 2.0 this is 24 px on every
        // side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        Account account = (Account) item;
        // Null fields become empty text, so a row never shows "null".
        String name = account.username == null ? "" : account.username;
        String host = account.host == null ? "" : account.host;
        ((TextView) holder.itemView).setText(host.isEmpty() ? name : name + "  (" + host + ")");
    }
}
