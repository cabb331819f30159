/*
 * An AppCompatTextView that gives itself the app's default text color when its layout attributes
 * set no text color.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtezo.bbrowser.R;

public final class MyMaterialTextView extends AppCompatTextView {

  public MyMaterialTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A view created without attributes keeps the theme's text color, since there is nothing to
    // check.
    if (attrs == null) {
      return;
    }
    // The attribute array holds one entry, so index 0 below is textColor; the TypedArray must be
    // recycled once it has been read.
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.textColor});
    // no text color given: fall back to the default text color
    if (!typedArray.hasValue(0)) {
      setTextColor(getContext().getResources().getColor(R.color.text_color));
    }
    typedArray.recycle();
  }
}
