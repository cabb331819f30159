package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;

import view.M3Button;

/**
 * variant 0 opens a folder entry, 1 launches CoroutineTask in the activity's scope, and any other
 * value shows the new-folder dialog.
 */
public final class CreateFolderHandler implements le1 {
    public final BookmarkCutActivity activity;
    public final int variant;

    public CreateFolderHandler(BookmarkCutActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final Object h(Object obj) {
        switch (variant) {
            case 0:
                BookmarkEntity item = (BookmarkEntity) obj;
                String tag0 = BookmarkCutActivity.TAG;
                item.getClass();
                Boolean isFolder = item.isFolder;
                // A null isFolder throws here instead of being treated as false.
                isFolder.getClass();
                if (isFolder.booleanValue()) {
                    String title = item.title;
                    String id = item.id;
                    // A folder must have a non-null id before it can be opened.
                    id.getClass();
                    this.activity.openFolder(title, id);
                }
                return ci4.a;
            case 1:
                kb3 it = (kb3) obj;
                String tag1 = BookmarkCutActivity.TAG;
                it.getClass();
                BookmarkCutActivity bookmarkCutActivity = this.activity;
                p52 scope = rj4.a0(bookmarkCutActivity);
                do0 dispatchers = qr0.a;
                oa2.T(scope, qn0.S, new CoroutineTask(bookmarkCutActivity, null, 2), 2);
                return ci4.a;
            default:
                MenuItem menuItem = (MenuItem) obj;
                String tag2 = BookmarkCutActivity.TAG;
                menuItem.getClass();
                BookmarkCutActivity bookmarkCutActivity2 = this.activity;
                Context context = bookmarkCutActivity2.getDialogContext();
                String parentId = (String) bookmarkCutActivity2.getNowItem().value;
                BookmarkEntity bookmarkEntity = new BookmarkEntity(126975, parentId);
                View root = LayoutInflater.from(context).inflate(com.obtezo.bbrowser.R.layout.bk_d, null, false);
                // missingId is updated before each lookup, so the error names the first view that
                // was not found.
                int missingId = com.obtezo.bbrowser.R.id.ba;
                View progressView = ju3.d(root, com.obtezo.bbrowser.R.id.ba);
                if (progressView != null) {
                    ProgressBinding progressBinding = ProgressBinding.bind(progressView);
                    missingId = com.obtezo.bbrowser.R.id.ed;
                    TextInputEditText textInputEditText = (TextInputEditText) ju3.d(root, com.obtezo.bbrowser.R.id.ed);
                    if (textInputEditText != null) {
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) root;
                        WebChromeInputDialogBinding binding = new WebChromeInputDialogBinding(linearLayoutCompat, progressBinding, textInputEditText);
                        DialogBuilder materialDialog = new DialogBuilder(context, 14);
                        materialDialog.setMessage("新建文件夹");
                        materialDialog.setView(linearLayoutCompat);
                        String folderName = bookmarkEntity.title;
                        // A null title shows as an empty field.
                        if (folderName == null) {
                            folderName = "";
                        }
                        textInputEditText.setText(folderName);
                        ((M3Button) progressBinding.negativeButton).setOnClickListener(new ClickHandler3(materialDialog, 1));
                        ((M3Button) progressBinding.positiveButton).setOnClickListener(new FolderSaveListener(binding, bookmarkEntity, true, materialDialog));
                        DialogShowListener listener = new DialogShowListener(binding, true);
                        // The listener is registered before show(), so it also runs on this first
                        // showing.
                        materialDialog.listeners.add(listener);
                        materialDialog.show();
                        return ci4.a;
                    }
                }
                // When a view is missing, the error is reported and null is returned instead of
                // ci4.a.
                Logger2.missingViewError("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                return null;
        }
    }
}
