/*
 * Runs when a dialog is shown, with kind choosing the behaviour and the type target is cast to.
 * Kind 0 takes over the positive button of an InputDialogBuilder's dialog. Kinds 1 and 2 both
 * start a window enter animation, and kind 3 posts a delayed task on an input field. Any other
 * kind fills a SliderDialog's slider and label and then listens for slider changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.Slider;

import kotlin.text.StringsKt;

public final class MultiShowListener implements DialogInterface.OnShowListener {
    public final Object target;
    public final int kind;

    public MultiShowListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                View view;
                InputDialogBuilder inputDialogBuilder = (InputDialogBuilder) target;
                AlertDialog dialog = inputDialogBuilder.dialog;
                if (dialog != null) {
                    // AlertDialog creates its buttons only when shown, which is why this runs on
                    // show. A click listener set here replaces the dialog's default button
                    // handling, which would otherwise dismiss it.
                    view = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setOnClickListener(new ActionClickListener(1, inputDialogBuilder));
                    return;
                }
                return;
            }
            case 1: {
                // A dialog without a window, or a window for which no animator is created, is
                // shown with no animation.
                final Window window = ((android.app.Dialog) target).getWindow();
                if (window == null) {
                    return;
                }
                ValueAnimator animator = WindowAnimations.createEnterAnimator(window);
                if (animator != null) {
                    animator.start();
                    return;
                }
                return;
            }
            case 2: {
                final Window window = ((android.app.Dialog) target).getWindow();
                if (window == null) {
                    return;
                }
                ValueAnimator animator = WindowAnimations.createEnterAnimator(window);
                if (animator != null) {
                    animator.start();
                    return;
                }
                return;
            }
            case 3: {
                // TaskRunner3 is posted on the content field 150 ms after show, not run during it.
                WebChromeInputDialogBinding webChromeInputDialogBinding = (WebChromeInputDialogBinding) target;
                ((EditText) webChromeInputDialogBinding.content).postDelayed(new TaskRunner3(17, webChromeInputDialogBinding), 150);
                return;
            }
        }
        SliderDialog sliderDialog = (SliderDialog) target;
        SliderBinding sliderBinding = sliderDialog.binding;
        Slider slider = (view.Slider) sliderBinding.slider;
        // The value is set before the change listener is added, so this first set doesn't reach
        // SliderChangeListener. The label replaces every {v} in the title, so a title of "Size
        // {v}" with value 1.5 reads "Size 1.5".
        float f = sliderDialog.value;
        slider.setValue(f);
        ((TextView) sliderBinding.label).setText(StringsKt.replace(sliderDialog.title, "{v}", String.valueOf(f), false));

        ((view.Slider) sliderBinding.slider).addOnChangeListener(new SliderChangeListener(sliderDialog));
    }
}
