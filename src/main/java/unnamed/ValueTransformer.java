/*
 * Single-method contract mapping one material CornerSize to another.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

public interface ValueTransformer {
    CornerSize transform(CornerSize value);
}
