/*
 * A final AppCompatImageView subclass that exposes only the two-argument constructor used when
 * inflating it from layout XML.
 */
package bz.skin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageView extends AppCompatImageView {
    public ImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
