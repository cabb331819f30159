package unnamed;

import android.view.View;

import java.util.Objects;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;

/**
 * kind 0 performs the pending action, kind 1 cancels, and any other kind opens the menu.
 */
public final class BookmarkCutClickListener implements View.OnClickListener {

    public final int kind;
    public final BookmarkCutActivity activity;

    public BookmarkCutClickListener(BookmarkCutActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Any action other than "cut" is handled as a paste into the selected target.
                if (BookmarkCutActivity.currentAction.equals("cut")) {
                    this.activity.loadingDialog.a.l();
                    String target = (String) this.activity.getTarget().S;
                    oa2.T(rj4.a0(this.activity), null, new CutBookmarksTask(target, this.activity, null, 0), 3);
                    return;
                }
                q6 selection = this.activity.getTarget();
                p52 scope = rj4.a0(this.activity);
                do0 dispatcher = qr0.a;
                oa2.T(scope, qn0.S, new PasteBookmarksTask(selection, this.activity, null, 0), 2);
                return;
            case 1:
                // The selection is static, so it is cleared before finishing; otherwise the next
                // activity would start with stale items.
                BookmarkCutActivity.selectedItems.clear();
                this.activity.finish();
                return;
            default:
                String action = BookmarkCutActivity.currentAction;
                // Throws right away if the click arrives with a null view.
                MenuController menu = new MenuController(Objects.requireNonNull(v), null, 6);
                menu.addMenuItem("新建文件夹", new CreateFolderHandler(this.activity, 2));
                menu.showOrDismissPopup();
                return;
        }
    }
}
