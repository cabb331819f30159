package unnamed;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final SliderDialog owner;

    public SliderChangeListener(final SliderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(final Slider slider, final float value, final boolean fromUser) {
        final SliderDialog owner = this.owner;
        ((TextView) owner.binding.label).setText(TextUtil.replace(owner.title, "{v}", String.valueOf(value)));
        owner.listener.onValueChanged(value);
    }
}
