/*
 * Builds a sheet dialog holding a vertical column with one RecyclerView, and fills that view
 * through a lazily made adapter. The constructor builds all views up front, while the adapter is
 * made only on the first adapter() call; setItems then loads the rows and routes their clicks
 * through an ActionDispatcher3 bound to this holder and the caller's handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import view.Column;

/**
 * A list of choices shown in a sheet dialog for an anchor view. The rows are drawn by a
 * BubbleAdapter, made on first use; style 1 stretches the rows to full width; callback, when set,
 * is the ItemLabeler that turns an item into its row text.
 */
public final class ListHolder {
    public final Context context;
    public final View anchor;
    public int style;
    public Object callback;
    public final RecyclerView recyclerView;
    public final Dialog2 dialog;
    // The future a buffering consumer waits on (CameraHelper kind 0); cleared when it settles.
    public Object pending;
    /**
     * Built once, on the first adapter() call, from TaskDispatcher kind 8 with this holder;
     * Kotlin's default lazy is synchronized, so concurrent first calls still make one adapter.
     */
    private final Lazy adapterLazy = LazyKt.lazy(() -> new TaskDispatcher(8, this).get());

    public ListHolder(View anchor) {
        this(anchor.getContext(), anchor);
    }

    public ListHolder(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
        Column root = new Column(context);
        root.setOrientation(Column.VERTICAL);
        this.recyclerView = new RecyclerView(context);
        // Full width and a height that wraps its rows, so the sheet grows with the list.
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.dialog = new Dialog2(new BindingPanel(root, recyclerView, null), context);
    }

    public BubbleAdapter adapter() {
        return (BubbleAdapter) adapterLazy.getValue();
    }

    /**
     * Shows labels as the rows; a click closes the dialog and passes the label and its position
     * to onClick.
     */
    public void setItems(java.util.List labels, Function2 onClick) {
        BubbleAdapter adapter = adapter();
        // Copies labels, so later changes to the caller's list do not reach the adapter.
        adapter.setItems(new java.util.ArrayList(labels));
        // Replaces any earlier click listener, so only the latest onClick runs.
        adapter.itemClickListener = new ActionDispatcher3(0, this, onClick);
    }
}
