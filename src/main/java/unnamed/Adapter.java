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
}
