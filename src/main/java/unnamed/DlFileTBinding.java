/*
 * Holds a file-type chip's frame and label, so callers set the text without view lookups. getRoot
 * hands back the frame for attaching.
 */
package unnamed;

import android.view.View;

import view.FrameLayout;
import view.M3Text;

/** One download file-type chip (layout dl_file_t): the frame and its label text (id t). */
public final class DlFileTBinding implements RootViewProvider {
    public final FrameLayout root;
    public final M3Text text;

    public DlFileTBinding(FrameLayout root, M3Text text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
