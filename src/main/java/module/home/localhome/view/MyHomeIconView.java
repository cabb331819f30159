/*
 * A LinearLayoutCompat built from a context and XML attributes; the constructor rejects a null
 * context with a NullPointerException before the superclass sees it.
 */
package module.home.localhome.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.Objects;

import unnamed.AbstractSource;
import unnamed.StringUtils;

public final class MyHomeIconView extends LinearLayoutCompat {
    public MyHomeIconView(Context context, AttributeSet attrs) {
        super(Objects.requireNonNull(context), attrs);
    }

    public final AbstractSource getVb() {
        StringUtils.throwUninitialized("vb");
        throw null;
    }

    public final void setVb(AbstractSource e) {
        throw null;
    }
}
