/*
 * A TextInputLayout that creates and owns its own TextInputEditText, so layouts declare no inner
 * field; getText and setText read and write that field's text as a String.
 */
package view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.obtezo.bbrowser.R;

import unnamed.Attrs;

public class MyTextInputLayout extends TextInputLayout {
  public final TextInputEditText editText;
  public Integer maxLines = 3;

  public MyTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, Attrs.MyTextInputLayout);
    // Styleable index 1 sets the field's maximum line count, which defaults to 3 when absent.
    maxLines = obtainStyledAttributes.getInt(1, 3);
    obtainStyledAttributes.recycle();
    editText = new TextInputEditText(getContext(), null);
    // The child is added before its layout params are read, because addView supplies params to a
    // view that has none; width and height are then both set to -1, which is MATCH_PARENT.
    addView(editText);
    ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
    layoutParams.width = -1;
    layoutParams.height = -1;
    editText.setLayoutParams(layoutParams);
    editText.setMaxLines(maxLines);
    setHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
    // Box mode 1 is the filled style; the hint and stroke both use the app's blue color.
    setBoxBackgroundMode(1);
    setBoxStrokeColor(getResources().getColor(R.color.blue));
  }

  public String getText() {
    return editText.getText().toString();
  }

  public void setText(String str) {
    editText.setText(str);
  }

  @Override
  public TextInputEditText getEditText() {
    return editText;
  }
}
