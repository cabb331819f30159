/*
 * An AppCompatImageView subclass that can be inflated from layout XML and adds a
 * setDayResource(int) method taking a resource id.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class MyImageViewCompat extends AppCompatImageView {
  public MyImageViewCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void setDayResource(int id) {
  }
}
