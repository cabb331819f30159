/*
 * Image view that passes the context and XML attributes straight to AppCompatImageView and adds
 * nothing else.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MyShapeableImageView extends AppCompatImageView {

    public MyShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

}
