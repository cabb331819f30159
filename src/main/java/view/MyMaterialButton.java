/*
 * A final MaterialButton subclass usable from layout XML, with the button's behavior unchanged.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class MyMaterialButton extends MaterialButton {
  public MyMaterialButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
