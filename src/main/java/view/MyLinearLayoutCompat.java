/*
 * A LinearLayoutCompat subclass for layout XML that keeps all of the superclass's behavior; unlike
 * most views here it is not final.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

public class MyLinearLayoutCompat extends LinearLayoutCompat {
  public MyLinearLayoutCompat(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

}
