/*
 * Bottom-sheet dialog that takes its content from initViewBinding during construction, answers
 * false to fullHeight and reports SOFT_INPUT_ADJUST_RESIZE as its soft input mode.
 */
package com.obtezo.bbrowser.base.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class FixedNoDraggableBottomDialog extends BaseBottomSheetDialog {
    public View design_bottom_sheet;

    public FixedNoDraggableBottomDialog(@NonNull Context context) {
        super(context);
        // initViewBinding runs from this constructor, so a subclass override executes before that
        // subclass's own field initialisers.
        setContentView(initViewBinding());
    }

    @Override
    public void setContentView(View view) {
        // Null views are ignored, which covers the default initViewBinding.
        if (view == null) return;
        super.setContentView(view);
    }

    /**
     * This constructor never calls initViewBinding, so no content view is set here.
     */
    public FixedNoDraggableBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean fullHeight() {
        return false;
    }

    public View initViewBinding() {
        return null;
    }

    @Override
    public int softInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }
}
