/*
 * Bookmark folder browser that runs in "cut" mode or, through selectFolder, as a folder picker.
 * The static currentAction, selectedItems and pendingCallback carry the request from the caller
 * into the new activity, and finish resets the mode. onCreate wires the bookmark list, three
 * action layouts and the breadcrumb row, subscribes to BookmarkEvent on the app event bus and
 * opens the root folder. Each openFolder pushes a breadcrumb whose ContentHolder carries the
 * folder id, then launches BookmarkCutCoroutine for it. The back key walks back through the
 * breadcrumbs before it leaves the screen.
 */
package module.bookmark_and_history.bookmark;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.AppEventBus;
import unnamed.BaseRecord;
import unnamed.BookmarkAdapter;
import unnamed.BookmarkCutActivityBinding;
import unnamed.BookmarkCutClickListener;
import unnamed.BookmarkCutCoroutine;
import unnamed.BookmarkEvent;
import unnamed.BreadCrumb;
import unnamed.CaptureUtils;
import unnamed.CloseUtils;
import unnamed.ContentHolder;
import unnamed.CreateFolderHandler;
import unnamed.ItemFlow;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.LoadingDialog;
import unnamed.Listener;
import unnamed.Logger2;
import unnamed.MultiActionLambda;
import unnamed.RootViewProvider;
import unnamed.StateHolder4;
import unnamed.TaskDispatcher2;
import unnamed.TypefaceCallback;
import unnamed.WeakClassRef;

import view.MyImageViewCompat;
import view.MyMaterialTextView;
import view.MyRecyclerView;

public final class BookmarkCutActivity extends StateHolder4 {
    /** The log tag of the bookmark folder picker. */
    public static final String TAG = "BookmarkCutActivity";

    /** The context dialogs of this screen are shown with (the host context). */
    public Context getDialogContext() {
        return getHostContext();
    }

    public final BookmarkAdapter itemAdapter;
    public ItemFlow backHandler;
    /** Shown while a cut runs; CutBookmarksTask dismisses it. */
    public LoadingDialog loadingDialog;

    /**
     * Only "cut" keeps the layout's own icon and label on img1 and t1; any other value switches
     * them to the confirm look in onCreate.
     */
    public static String currentAction = "";
    public static ArrayList selectedItems = new ArrayList<>();
    public static Function2 pendingCallback;

    /**
     * Opens the screen as a folder picker (any mode but "cut"): confirming calls onPicked with the
     * chosen folder's bid and its title, once.
     */
    public static void selectFolder(Context context, Function2 onPicked) {
        currentAction = "";
        pendingCallback = onPicked;
        Intent intent = new Intent(context, BookmarkCutActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public BookmarkCutActivity() {
        this.itemAdapter = new BookmarkAdapter(null, new CreateFolderHandler(this, 0), new MultiActionLambda(2), null, null, null, null, 249);
    }

    /**
     * The tab goes through addTab, so crumbs after the current one are dropped and the new crumb
     * is selected before the coroutine starts.
     */
    public void openFolder(final String name, String folderId) {
        BreadCrumb tab = new BreadCrumb();
        tab.title = name;
        ContentHolder item = new ContentHolder();
        item.folderId = folderId;
        tab.content = item;
        ((BookmarkCutActivityBinding) getBinding()).bread.addTab(tab);
        LifecycleCoroutineScope scope = TypefaceCallback.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Runs on Dispatchers.getIO() in the activity's lifecycle scope and receives the same
        // ContentHolder the crumb holds.
        CloseUtils.launch(scope, Dispatchers.getIO(), new BookmarkCutCoroutine(item, this, null, 1), 2);
    }

    @Override
    public void finish() {
        super.finish();
        // Cleared after finishing, so a later launch starts in picker mode unless the caller sets
        // "cut" again.
        currentAction = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        CreateFolderHandler eventHandler = new CreateFolderHandler(this, 1);
        LazyValue eventBusLazy = AppEventBus.lazyInstance;
        // The bus holds the activity only through a WeakReference, so the subscription does not
        // keep it in memory once it is gone.
        AppEventBus.getInstance().subscribers.add(new WeakClassRef(new WeakReference<>(this), BookmarkEvent.class, new TaskDispatcher2(5, eventHandler)));
        backHandler = new ItemFlow(this);
        ((BookmarkCutActivityBinding) getBinding()).rec.setAdapter(itemAdapter);
        // currentAction must be set before the activity starts, since it is read only here.
        if (!currentAction.equals("cut")) {
            ((BookmarkCutActivityBinding) getBinding()).img1.setImageResource(R.mipmap.seleted);
            ((BookmarkCutActivityBinding) getBinding()).t1.setText(getHostContext().getString(R.string.confirm));
        }
        ((BookmarkCutActivityBinding) getBinding()).lay1.setOnClickListener(new BookmarkCutClickListener(this, 0));
        ((BookmarkCutActivityBinding) getBinding()).lay2.setOnClickListener(new BookmarkCutClickListener(this, 1));
        ((BookmarkCutActivityBinding) getBinding()).lay3.setOnClickListener(new BookmarkCutClickListener(this, 2));
        ((BookmarkCutActivityBinding) getBinding()).bread.setOnSelectTab(new Listener(16, this));
        // The root crumb, folder id "0", lands at index 0, where hasPreviousTab is false and back
        // leaves the screen.
        this.openFolder(getHostContext().getString(R.string.root_directory), "0");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Key code 4 is KeyEvent.KEYCODE_BACK; the branch is taken only when a crumb lies left of
        // the current one.
        if (keyCode == 4 && ((BookmarkCutActivityBinding) getBinding()).bread.hasPreviousTab()) {
            BaseBreadCrumbsNavigationView breadCrumbNavigationView =
                    ((BookmarkCutActivityBinding) getBinding()).bread;
            // The post-decrement yields the old index. From index 2, previousIndex is 2 and
            // selectedIndex becomes 1; position 2 is redrawn, and selectTab(1) makes crumb 1
            // current and fires onUpdate. Crumb 2 stays in the row until the next addTab.
            int previousIndex = breadCrumbNavigationView.selectedIndex--;
            breadCrumbNavigationView.adapter.notifyItemChanged(previousIndex);
            breadCrumbNavigationView.selectTab(breadCrumbNavigationView.selectedIndex);
            return true;

        }
        // Back at the root, and every other key, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RootViewProvider createBinding() {
        View layoutView = this.getLayoutInflater().inflate(R.layout.bookmark_cut_activity, null, false);
        int viewId = R.id.bread;
        // Each required view is looked up in turn, and viewId always names the last one tried, so
        // on failure the first missing id is logged and null is returned.
        BaseBreadCrumbsNavigationView bread = (BaseBreadCrumbsNavigationView) CaptureUtils.findViewByIdRecursive(layoutView, viewId);
        if (bread != null) {
            viewId = R.id.img1;
            MyImageViewCompat img1 = (MyImageViewCompat) CaptureUtils.findViewByIdRecursive(layoutView, viewId);
            if (img1 != null) {
                viewId = R.id.lay1;
                LinearLayoutCompat lay1 = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(layoutView, viewId);
                if (lay1 != null) {
                    viewId = R.id.lay2;
                    LinearLayoutCompat lay2 = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(layoutView, viewId);
                    if (lay2 != null) {
                        viewId = R.id.lay3;
                        LinearLayoutCompat lay3 = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(layoutView, viewId);
                        if (lay3 != null) {
                            viewId = R.id.rec;
                            MyRecyclerView rec = (MyRecyclerView) CaptureUtils.findViewByIdRecursive(layoutView, viewId);
                            if (rec != null) {
                                viewId = R.id.t1;
                                MyMaterialTextView t1 = (MyMaterialTextView) CaptureUtils.findViewByIdRecursive(layoutView, viewId);
                                if (t1 != null) {
                                    // The inflated root itself is the LinearLayoutCompat the
                                    // binding wraps.
                                    return new BookmarkCutActivityBinding((LinearLayoutCompat) layoutView, bread, img1, lay1, lay2, lay3, rec, t1);
                                }
                            }
                        }
                    }

                }
            }
        }
        String missingViewName = layoutView.getResources().getResourceName(viewId);
        Logger2.error("Missing required view with ID: ".concat(missingViewName));
        return null;
    }

    public ContentHolder getNowItem() {
        // Throws through getNowTab if no crumb exists yet; onCreate opens the root crumb, so this
        // is set once onCreate has run.
        ContentHolder nowItem = ((BookmarkCutActivityBinding) getBinding()).bread.getNowTab().content;
        return nowItem;
    }
}
