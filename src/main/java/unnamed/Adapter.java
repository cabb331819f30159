/*
 * A shared holder with two ways in. The two-argument constructor only stores a context and a host,
 * while the RecyclerView constructor also takes the list's context. For a list, setup builds a
 * fast scroller in the default style, and attach builds it onto the list, calling setup first when
 * needed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One name in several roles, as the program uses it:
 * - the mark-as-ad request of a page (BookmarkActionContinuation kind 0, DialogActionHandler2
 *   kind 0): context the dialog is shown in, host the page's PageController;
 * - a dialog's view holder (AlphaAnimatorListener kind 0 fades binding.root);
 * - a helper built on the search panel's list (SearchPanelController.showWithQuery): recyclerView.
 */
public class Adapter {
    public Object context;
    public Object host;
    public Object binding;
    public RecyclerView recyclerView;

    public Adapter(Object context, Object host) {
        this.context = context;
        this.host = host;
    }

    public Adapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
    }

    /** The fast scroller of recyclerView being set up (setup(), then attach()). */
    public me.zhanghai.android.fastscroll.FastScrollerBuilder scrollerBuilder;

    /**
     * A fast scroller for recyclerView in the default style; its popup shows the header text of
     * the row (a HeaderTextProvider adapter, e.g. the history list's day).
     */
    public final void setup() {
        final RecyclerView list = this.recyclerView;
        this.scrollerBuilder = new me.zhanghai.android.fastscroll.FastScrollerBuilder(list).useDefaultStyle();
        // The adapter is read at setup time, so the list must already have one; an adapter set
        // later gets no popup text provider.
        final Object adapter = list.getAdapter();
        if (adapter instanceof HeaderTextProvider) {
            // Captures the list and the adapter once, then turns each position into the header
            // text the adapter gives for that row.
            this.scrollerBuilder.setPopupTextProvider((view, position) -> ((HeaderTextProvider) adapter).getHeaderText(list, position));
        }
    }

    /** Puts the fast scroller set up by setup() on the list. */
    public final void attach() {
        // This check makes attach alone enough; calling setup first only matters when the builder
        // is to be changed before it is built.
        if (this.scrollerBuilder == null) {
            setup();
        }
        this.scrollerBuilder.build();
    }
}
