/*
 * Lets the user browse folders and pick a path, starting at external storage, or at the system
 * root when that path is empty. onCreate fills a vertical list from the folder named by the
 * "selectPath" extra, or from rootPath when the extra is empty. loadDirectory records the folder
 * in currentEntry, posts a task to the UI thread, and returns the folder's filtered, sorted
 * children behind a header entry. The back key calls navigateToParent, which reads currentEntry to
 * load the parent folder and stops at rootPath.
 */
package file;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obtezo.bbrowser.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActionDispatcher3;
import unnamed.AppContainer;
import unnamed.BaseAdapter2;
import unnamed.StateHolder4;
import unnamed.CaptureUtils;
import unnamed.DatabaseTask;
import unnamed.FileEntry;
import unnamed.FilePathSelectActBinding;
import unnamed.Logger2;
import unnamed.MultiTypeViewAdapter;
import unnamed.PathFilter;
import unnamed.PathSelectClickListener;
import unnamed.RootViewProvider;
import unnamed.SortComparator;
import unnamed.FileComparator;
import unnamed.StringUtils;
import unnamed.TaskRunnable;
import kotlin.jvm.functions.Function1;

import view.MyImageViewCompat;
import view.MyRecyclerView;

public final class FilePathSelectActivity extends StateHolder4 {

    /**
     * Upper bound for back navigation: navigateToParent compares the current folder's absolute
     * path with this string and refuses to go higher.
     */
    public final String rootPath;
    public final MultiTypeViewAdapter fileAdapter;
    /**
     * Replaced by every loadDirectory call, even when listing fails, and read by navigateToParent
     * to find the folder to go up from.
     */
    public volatile FileEntry currentEntry;
    public static Function1 defaultFactory = new DatabaseTask(11);
    public FilePathSelectActivity() {
        super();
        MultiTypeViewAdapter adapter = new MultiTypeViewAdapter(1);
        adapter.itemClickListener = new ActionDispatcher3(6, adapter, this);
        this.fileAdapter = adapter;
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Computed the same way as rootPath below, so before any loading the current folder is the
        // root itself.
        this.currentEntry = new FileEntry(new File(TextUtils.isEmpty(path) ? Environment.getRootDirectory().getAbsolutePath() : path), 1);
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        this.rootPath = TextUtils.isEmpty(absolutePath) ? Environment.getRootDirectory().getAbsolutePath() : absolutePath;
    }

    @Override
    public final RootViewProvider createBinding() {
        View rootView = this.getLayoutInflater().inflate(R.layout.file_path_select_act, null, false);
        // missingId moves to each id just before its lookup, so a failure reports the first view
        // that was not found.
        int missingId = R.id.addFolder;
        View rootView2 = CaptureUtils.findViewByIdRecursive(rootView, R.id.addFolder);
        if (rootView2 != null) {
            MyImageViewCompat imageView2 = (MyImageViewCompat)rootView2;
            missingId = R.id.ok;
            rootView2 = CaptureUtils.findViewByIdRecursive(rootView, R.id.ok);
            if (rootView2 != null) {
                FloatingActionButton floatingActionButton = (FloatingActionButton)rootView2;
                missingId = R.id.rec;
                rootView2 = CaptureUtils.findViewByIdRecursive(rootView, R.id.rec);
                if (rootView2 != null) {
                    MyRecyclerView imageView = (MyRecyclerView)rootView2;
                    missingId = R.id.tip;
                    rootView2 = CaptureUtils.findViewByIdRecursive(rootView, R.id.tip);
                    // The tip view is only checked for presence; the binding is built from
                    // addFolder, ok, rec and toolbar.
                    if ((TextView)rootView2 != null) {
                        missingId = R.id.toolbar;
                        rootView2 = CaptureUtils.findViewByIdRecursive(rootView, R.id.toolbar);
                        if (rootView2 != null) {
                            MaterialToolbar toolbar = (MaterialToolbar)rootView2;
                            return new FilePathSelectActBinding((ConstraintLayout)rootView,  imageView2,  floatingActionButton,  imageView, toolbar);
                        }
                    }
                }
            }
        }
        Logger2.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilePathSelectActBinding it = (FilePathSelectActBinding)this.getBinding();

        MyRecyclerView myRecyclerView = it.rec;
        // Orientation 1 is vertical, not reversed.
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this.getHostContext(), 1, false));
        myRecyclerView = it.rec;
        BaseAdapter2 adapter = this.fileAdapter;
        myRecyclerView.setAdapter(adapter);
        String stringExtra = this.getIntent().getStringExtra("selectPath");
        ArrayList items;
        // An empty extra loads rootPath and a non-empty one loads that path. A missing extra
        // passes null to setList and leaves currentEntry at the root.
        if (stringExtra != null && stringExtra.length() == 0) {
            items = this.loadDirectory(this.rootPath);
            adapter.setList(items);
        } else {
            items = stringExtra != null ? this.loadDirectory(stringExtra) : null;
            adapter.setList(items);
        }
        FilePathSelectActBinding it2 = (FilePathSelectActBinding)this.getBinding();
        it2.ok.setOnClickListener(new PathSelectClickListener(this, 0));
        FilePathSelectActBinding binding = (FilePathSelectActBinding)this.getBinding();
        binding.toolbar.setNavigationOnClickListener(new PathSelectClickListener(this, 1));
        it2 = (FilePathSelectActBinding)this.getBinding();
        // 8 is View.GONE, so the add-folder button is hidden on this screen.
        it2.addFolder.setVisibility(8);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK. The key is consumed only when navigateToParent moved up; at the root,
        // and for any other key, the default handling runs.
        return keyCode == 4 && this.navigateToParent() || super.onKeyDown(keyCode, event);
    }

    public final ArrayList loadDirectory(String path) {
        currentEntry = new FileEntry(new File(path), 1);
        // The task gets the path and runs on the UI thread, whichever thread calls loadDirectory.
        runOnUiThread(new TaskRunnable(26, this, path));
        // listFiles returns null when the path is not a readable directory; that case yields a
        // list holding only the header.
        File[] files = (new File(path)).listFiles(new PathFilter());
        ArrayList list;
        if (files != null) {
            ArrayList entries = new ArrayList(files.length);
            for (File file : files) {
                entries.add(new FileEntry(false, file));
            }
            list = new ArrayList(entries);
        } else {
            list = new ArrayList();
        }
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new FileComparator(19));
        }
        // The header is added after sorting, so it always stays at index 0; for example, a folder
        // with three children yields four items.
        list.add(0, new FileEntry(null, 2));

        return list;
    }

    public final boolean navigateToParent() {
        File currentFile = this.currentEntry.file;
        // At rootPath nothing is loaded, and false lets onKeyDown fall through to the default back
        // handling.
        if (StringUtils.areEqual(currentFile != null ? currentFile.getAbsolutePath() : null, this.rootPath)) {
            return false;
        } else {
            BaseAdapter2 adapter = this.fileAdapter;
            ArrayList items = null;
            File file = this.currentEntry.file;
            if (file != null) {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    String absolutePath = parentFile.getAbsolutePath();
                    if (absolutePath != null) {
                        items = this.loadDirectory(absolutePath);
                    }
                }
            }
            // When there is no parent, the list is left as it is and default handling applies.
            if (items == null) {
                return false;
            }
            // The list is replaced only after a parent folder was loaded, and true reports the
            // back key as handled.
            adapter.setList(items);
            return true;
        }
    }

}
