/*
 * Base for pages hosted by an activity: subclasses supply the view and may override the creation
 * and key hooks, which do nothing by default.
 */
package page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * A page that fills a BasePageActivity: its view is the activity's content, and it gets the
 * activity's onCreate and keys first.
 */
public abstract class ActivityPage {

    public abstract View getContentView();

    public void onCreate(Bundle savedInstanceState) {
    }

    /** True when the page consumed the key. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
