/*
 * Frame layout that, on construction, installs a ClickDispatcher built from 10 and this view as
 * its window-insets listener. It carries a doit flag that starts true.
 */
package view;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.util.AttributeSet;

import java.util.WeakHashMap;

import unnamed.ClickDispatcher;
import unnamed.InsetsCache;
import unnamed.ViewCompatHelper;

public final class BrowserViewGroup extends android.widget.FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    
    public boolean doit;
    
    {
        // Set in an instance initializer, so the flag is already true when the constructor body
        // runs.
        this.doit = true;
    }
    
    public BrowserViewGroup(final Context context, final AttributeSet set) {
        super(context, set);
        final ClickDispatcher clickDispatcher = new ClickDispatcher(10, this);
        ViewCompat.setOnApplyWindowInsetsListener(this, clickDispatcher);
    }
    
    public boolean getDoit() {
        return this.doit;
    }
    
    public void setDoit(final boolean doit) {
        this.doit = doit;
    }
}
