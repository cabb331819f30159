/*
 * Holds the already looked-up views of one download row, so the code that fills the row never
 * searches by id again. The constructor only stores what it receives, and getRoot hands back the
 * Column as the row's view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import view.CheckBox;
import view.Column;
import view.M3Button;
import view.M3Text;

/**
 * View binding of the program's layout R.layout.download_page_ing_item (a download row): the root and the views it looks up by id (each
 * field is named after its id).
 */
public final class DownloadItemBinding implements RootViewProvider {
    public final Column root;
    public final M3Button btn;
    public final CheckBox cb;
    public final M3Text err;
    public final ImageView logo;
    public final M3Text nowwrite;
    public final LinearProgressIndicator pb;
    public final M3Text size;
    public final M3Text speed;
    public final M3Text tv;

    /**
     * No argument is checked for null here; whoever builds the binding must already have found
     * every view.
     */
    public DownloadItemBinding(Column root, M3Button btn, CheckBox cb, M3Text err, ImageView logo, M3Text nowwrite, LinearProgressIndicator pb, M3Text size, M3Text speed, M3Text tv) {
        this.root = root;
        this.btn = btn;
        this.cb = cb;
        this.err = err;
        this.logo = logo;
        this.nowwrite = nowwrite;
        this.pb = pb;
        this.size = size;
        this.speed = speed;
        this.tv = tv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
