/*
 * Empty LinearLayoutCompat subclass whose only constructor passes null for both the context and
 * the attributes.
 */
package module.supersearch;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class Vp2GroupXXX extends LinearLayoutCompat {


    protected Vp2GroupXXX() {
        super(null, null);
    }
}
