/*
 * Section heading text view for settings screens that sets its own padding, blue colour and 14sp
 * text size in code.
 */
package module.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtezo.bbrowser.R;

import unnamed.DensityUtil;

public class SettingTitleView extends AppCompatTextView {

    public SettingTitleView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);


        // Padding in dp converted to pixels: 23 left, 12 top, 20 right and 6 bottom.
        setPadding(DensityUtil.dpToPx(23),DensityUtil.dpToPx(12),DensityUtil.dpToPx(20),DensityUtil.dpToPx(6));
        setTextColor(getResources().getColor(R.color.blue));
        setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);



    }
}
