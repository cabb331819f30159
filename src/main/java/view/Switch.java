/*
 * A final SwitchMaterial subclass for layout XML, with the library switch's behavior unchanged.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class Switch extends SwitchMaterial {

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
