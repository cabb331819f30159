/*
 * A final AppCompatImageView subclass for layout XML that adds no behavior of its own.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class MyShapeableImageView extends AppCompatImageView {
  public MyShapeableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
