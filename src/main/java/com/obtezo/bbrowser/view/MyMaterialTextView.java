/*
 * Text view that keeps any XML textColor and otherwise falls back to the app's text_color
 * resource, checked once in the constructor.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtezo.bbrowser.R;

public class MyMaterialTextView extends AppCompatTextView {

    public MyMaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Null attributes, as when the view is built in code, skip the check, so no default color
        // is applied.
        if (attrs != null) {
            // Asking for only textColor puts it at index 0 of the TypedArray, which is the index
            // hasValue(0) reads.
            int[] attr = new int[]{android.R.attr.textColor};
            TypedArray ta = getContext().obtainStyledAttributes(attrs, attr);
            // When textColor was not set in XML, the app color is
            // applied.
            if (!ta.hasValue(0)) {
                setTextColor(getContext().getResources().getColor(R.color.text_color));
            }
            ta.recycle();
        }
    }

}
