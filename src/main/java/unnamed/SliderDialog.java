/*
 * Dialog builder that inflates a slider layout, sets the slider's range and step, and stores the
 * title, starting value and click callback. The constructor either ends with the view set and a
 * show listener queued, or fails when the size text view or the slider view is absent from the
 * layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.obtezo.bbrowser.R;

import view.Column;

public final class SliderDialog extends DialogBuilder {

    public final ClickCallback listener;
    public final SliderBinding binding;
    public float value;
    public final String title;

    public SliderDialog(Context context, String title, float min, float max, float step, float value, ClickCallback clickCallback) {
        super(context, 14);
        this.title = title;
        this.value = value;
        this.listener = clickCallback;
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.sl_dl, null, false);
        // missingId names the view whose lookup is running at each step, so the failure message
        // below reports the first view not found.
        int missingId = R.id.size;
        TextView textView = (TextView) CaptureUtils.findViewByIdRecursive(inflate, R.id.size);
        if (textView != null) {
            missingId = R.id.slider;
            Slider slider = (view.Slider) CaptureUtils.findViewByIdRecursive(inflate, R.id.slider);
            if (slider != null) {
                Column column = (Column) inflate;
                SliderBinding sliderBinding = new SliderBinding(column, textView, slider, 3);
                this.binding = sliderBinding;
                // The constructor's value is stored first and then replaced here by
                // CloseUtils.clamp(value, min, max).
                this.value = CloseUtils.clamp(value, min, max);
                slider.setValueFrom(min);
                slider.setValueTo(max);
                slider.setStepSize(step);
                setView(column);
                // listeners is the builder list that DialogShowListener2 walks when the dialog is
                // shown.
                listeners.add(new MultiShowListener(4, this));
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        Logger2.fail("Missing required view with ID: ".concat(resourceName));
        throw null;
    }
}
