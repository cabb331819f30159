/*
 * One class serves three Android callback interfaces, and kind decides what a callback does with
 * target. Breadcrumb updates act only for kinds 15 and 16, while the query text and insets
 * callbacks cast target without checking kind. So each instance must be registered only where its
 * target fits the callback being called.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;

/**
 * A listener shared by several screens; kind selects the role and target is cast to what that
 * role needs.
 * Kind 15: the breadcrumb bar of the bookmark list (target BookmarkView): selecting an earlier
 * crumb opens its folder again. Kind 16: the breadcrumb bar of the bookmark folder picker (target
 * BookmarkCutActivity): selecting a crumb reloads its folder. A crumb added by addTab is loaded by
 * the caller (its content is set only after the callback), so onAttach does nothing, and so does
 * onDetach.
 * Kind 10: the app manager's search box (target AppToolFragment): each change of the text, and its
 * submission, filters the app list by label (TaskRunner case 2).
 * Kind 17: the insets of an edge-to-edge SheetDialog's container (target the dialog): each new
 * insets replace the sheet's EdgeToEdgeCallback.
 */
public class Listener implements Callback, androidx.appcompat.widget.SearchView.OnQueryTextListener,
        androidx.core.view.OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public Listener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Listener(int kind) {
        this(kind, null);
    }

    @Override
    public void onAttach(BreadCrumb breadCrumb) {
    }

    @Override
    public void onDetach(BreadCrumb breadCrumb) {
    }

    @Override
    public void onUpdate(BreadCrumb breadCrumb) {
        // Kinds other than 15 and 16 ignore breadcrumb updates.
        switch (this.kind) {
            case 15: {
                BookmarkView view = (BookmarkView) this.target;
                view.openBookmark(breadCrumb.content, new ServiceProvider(0));
                return;
            }
            case 16: {
                BookmarkCutActivity activity = (BookmarkCutActivity) this.target;
                // Launched on the activity's lifecycle scope, so the reload is cancelled if the
                // activity is destroyed before it ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new BookmarkCutCoroutine(breadCrumb.content, activity, null, 1));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View view, androidx.core.view.WindowInsetsCompat insets) {
        // Casts target without checking kind; only a SheetDialog target works here.
        SheetDialog dialog = (SheetDialog) this.target;
        com.google.android.material.bottomsheet.BottomSheetBehavior behavior = dialog.getBehavior();
        // The old callback is removed first, so a new insets pass never leaves two callbacks on
        // the same sheet.
        if (dialog.edgeToEdgeCallback != null) {
            behavior.removeBottomSheetCallback(dialog.edgeToEdgeCallback);
        }
        // With null insets the old callback is removed and no new one is added.
        if (insets != null) {
            dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.bottomSheet, insets);
            // The window is set before the callback is registered, so it is in place when the
            // first sheet event arrives.
            dialog.edgeToEdgeCallback.setWindow(dialog.getWindow());
            behavior.addBottomSheetCallback(dialog.edgeToEdgeCallback);
        }
        // The insets are passed on unchanged, so other views still receive them.
        return insets;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Each keystroke starts a new filter task; returning true marks the change as handled.
        StringUtils.launch(new TaskRunner(2, null, this.target, text));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        // Submission runs the same filter; returning true stops SearchView's default submit
        // action.
        StringUtils.launch(new TaskRunner(2, null, this.target, text));
        return true;
    }
}
