package com.obtezo.bbrowser.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obtezo.bbrowser.R;

public class MyMaterialTextView extends AppCompatTextView {

    public MyMaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A view built from code has null attrs and keeps the platform default color.
        if (attrs != null) {
            int[] attr = new int[]{android.R.attr.textColor};
            TypedArray ta = getContext().obtainStyledAttributes(attrs, attr);
            // A return of -1 is taken to mean textColor was not set in XML, so the app color is
            // applied.
            int c = ta.getInteger(0, -1);
            if (c == -1) {
                setTextColor(getContext().getResources().getColor(R.color.text_color));
            }
            // The TypedArray goes back to a shared pool; it must not be read after this.
            ta.recycle();
        }
    }

}
