/*
 * Input layout that builds its own TextInputEditText in the constructor, makes it fill the layout
 * and caps its lines from an XML attribute. It also colors the hint and box stroke blue and uses a
 * filled box. getEditText, getText and setText all go through that inner editor, so callers never
 * handle a separately inflated child.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obtezo.bbrowser.R;

import unnamed.Styleable;

public class MyTextInputLayout extends TextInputLayout {
    final public TextInputEditText editText;

    /**
     * Starts at 3 but is overwritten in the constructor from the styled attributes.
     */
    public Integer maxLines = 3;

    public MyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleable.myTextInputLayout);
        // Reads index 1 of the styleable array; 3 is used when the attribute is absent.
        maxLines = ta.getInt(1, 3);
        ta.recycle();

        editText = new TextInputEditText(getContext(), null);
        addView(editText);
        // addView has already attached layout params to the child, so they can be widened here;
        // reading them before addView would give nothing to change.
        ViewGroup.LayoutParams params1 = editText.getLayoutParams();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.height = ViewGroup.LayoutParams.MATCH_PARENT;


        editText.setLayoutParams(params1);
        editText.setMaxLines(maxLines);
        setHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.blue)));
        setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_FILLED);
        setBoxStrokeColor(getResources().getColor(R.color.blue));

    }

    /**
     * Returns the constructor-built editor, so callers get the same instance that setText and
     * getText use.
     */
    @NonNull
    @Override
    public TextInputEditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String s) {
        editText.setText(s);
    }
}
