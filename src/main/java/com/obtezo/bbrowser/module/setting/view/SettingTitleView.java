/*
 * A section header text that sets its own padding, colour and 14sp text size when constructed, so
 * layouts need not set them.
 */
package com.obtezo.bbrowser.module.setting.view;

import density.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SettingTitleView extends androidx.appcompat.widget.AppCompatTextView {
  public SettingTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Padding is left 23, top 12, right 20 and bottom 6 dp, converted to pixels.
    setPadding(DensityUtils.dp(23), DensityUtils.dp(12), DensityUtils.dp(20), DensityUtils.dp(6));
    setTextColor(getResources().getColor(2131099690));
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
  }
}
