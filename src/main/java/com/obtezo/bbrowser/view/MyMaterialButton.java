/*
 * Button that passes the context and XML attributes straight to MaterialButton and adds nothing
 * else.
 */
package com.obtezo.bbrowser.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class MyMaterialButton extends MaterialButton {

    public MyMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
