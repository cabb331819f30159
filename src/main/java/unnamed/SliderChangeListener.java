package unnamed;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import view.M3Text;

import com.google.android.material.slider.Slider;

/**
 * One slider listener shared by two dialogs and chosen by kind. Kind 4 drives text zoom: the value
 * is cut to an int, shown with a percent sign and handed to onZoom. Any other kind updates the
 * owner dialog's label by filling "{v}" in its title and forwards the raw value to the owner's
 * listener. Both user and programmatic changes are handled.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final SliderDialog owner;
    /** 0: a JS-bridge slider dialog (owner); 4: the text zoom dialog (onZoom, binding). */
    public final int kind;
    public final Function1 onZoom;
    public final TextZoomBinding binding;

    public SliderChangeListener(final SliderDialog owner) {
        this.owner = owner;
        this.kind = 0;
        this.onZoom = null;
        this.binding = null;
    }

    /** The text zoom slider: shows the value as a percentage and hands it to onZoom. */
    public SliderChangeListener(final int kind, final Function1 onZoom, final TextZoomBinding binding) {
        this.owner = null;
        this.kind = kind;
        this.onZoom = onZoom;
        this.binding = binding;
    }

    @Override
    public void onValueChange(final Slider slider, final float value, final boolean fromUser) {
        if (this.kind == 4) {
            // Example: 125.0 shows "125%" and passes 125.
            int zoom = (int) value;
            ((M3Text) this.binding.label).setText(zoom + "%");
            this.onZoom.invoke(Integer.valueOf(zoom));
            return;
        }
        final SliderDialog owner = this.owner;
        ((TextView) owner.binding.label).setText(owner.title.replace("{v}", String.valueOf(value)));
        owner.listener.onValueChanged(value);
    }
}
