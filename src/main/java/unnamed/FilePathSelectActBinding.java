/*
 * Keeps the folder picker's views as final fields set once by the constructor; getRoot returns the
 * ConstraintLayout root.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import view.MyImageViewCompat;
import view.MyRecyclerView;

/**
 * View binding of the folder picker (file.FilePathSelectActivity, layout file_path_select_act):
 * addFolder (hidden), ok (confirm the shown folder), rec (the folder list) and toolbar (its
 * subtitle shows the current path). The layout's tip text is required but not kept.
 */
public final class FilePathSelectActBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final MyImageViewCompat addFolder;
    public final FloatingActionButton ok;
    public final MyRecyclerView rec;
    public final MaterialToolbar toolbar;

    /**
     * The tip text is not a parameter, so the binding has no field for it.
     */
    public FilePathSelectActBinding(ConstraintLayout root, MyImageViewCompat addFolder, FloatingActionButton ok,
                                    MyRecyclerView rec, MaterialToolbar toolbar) {
        this.root = root;
        this.addFolder = addFolder;
        this.ok = ok;
        this.rec = rec;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // Returned as a plain View so that RootViewProvider callers need not know the layout type.
        return this.root;
    }
}
