package unnamed;

import android.widget.TextView;

public final class SliderChangeListener implements ValueChangeListener {
    public final SliderDialog owner;

    public SliderChangeListener(final SliderDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(final SliderBase slider, final float value) {
        final SliderDialog owner = this.owner;
        ((TextView) owner.binding.valueText).setText(TextUtil.replace(owner.titleTemplate, "{v}", String.valueOf(value)));
        owner.listener.onValueChanged(value);
    }
}
