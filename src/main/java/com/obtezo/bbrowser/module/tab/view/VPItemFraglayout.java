/*
 * A FrameLayout that adds no behaviour. It declares only the two-argument constructor that XML
 * inflation uses.
 */
package com.obtezo.bbrowser.module.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VPItemFraglayout extends FrameLayout {

  public VPItemFraglayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

}
