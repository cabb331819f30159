/*
 * Dispatches one callback by kind. Kind 7 reacts to a bookmark search row, kind 9 builds a fresh
 * ActionDispatcher4 and returns its result, and every other kind reads a TabAction's title. target
 * is cast according to kind, so it must match the kind it was built with.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback of a list or node:
 * <ul>
 * <li>kind 7: the row click of the bookmark search results (target: the SearchPanelController of
 * the bookmark page): a folder closes the search and opens that folder in the bookmark list, a
 * bookmark opens its address;</li>
 * <li>kind 9: builds the border drawing of a ZoomableLayer (target) in the draw cache scope
 * (the same as ActionDispatcher4 kind 9);</li>
 * <li>kind 25: the row text of a tab's page-list menu (a TabAction's title).</li>
 * </ul>
 */
public final class ItemLoadCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ItemLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 7: {
                SearchPanelController panel = (SearchPanelController) this.target;
                BookmarkEntity entity = (BookmarkEntity) item;
                // A null isFolder counts as not a folder, so such an entry opens its url.
                if (Boolean.TRUE.equals(entity.isFolder)) {
                    ViewHolder views = (ViewHolder) panel.searchBinding;
                    // 8 is View.GONE, so the hidden search panel also frees its layout space.
                    views.root.setVisibility(8);
                    InputMethodManager imm = (InputMethodManager) AppServices.getSystemService("input_method");
                    // The input method service may be missing, and then the keyboard is left as it
                    // is.
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(views.editText.getWindowToken(), 0);
                    }
                    BookmarkView bookmarkView = (BookmarkView) ((PageAction) panel.binding).invoke();
                    bookmarkView.addBookmark(entity.title, entity.bid);
                } else {
                    TabManager.navigate(TabManager.instance, entity.url, 0, 30);
                }
                return Unit.INSTANCE;
            }
            case 9:
                return new ActionDispatcher4(9, this.target).invoke(item);
            default:
                // Any kind other than 7 and 9 lands here, so item must be a TabAction.
                return ((TabAction) item).title;
        }
    }
}
