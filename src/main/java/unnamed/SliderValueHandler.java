/*
 * Handles slider state updates, with behaviour picked by index. Index 0 clamps a proposed value to
 * the range, snaps it to a tick when steps are set, applies it if it differs, and returns whether
 * it changed. Index 1 stores a packed size as width and height. Every other index resets the value
 * to 0 and resets the reset state.
 */
package unnamed;

public final class SliderValueHandler implements Function1 {
    public final int index;
    public final SliderState slider;

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: {
                float value = (Float) obj;
                SliderState state = this.slider;
                FloatRange range = state.range;
                MutableFloatStateHolder valueState = state.valueState;
                float start = range.start;
                float end = range.endInclusive;
                float target = CloseUtils.clamp(value, start, end);
                int steps = state.steps;
                boolean changed = false;
                // Snap the value to the closest tick
                if (steps > 0) {
                    // steps intermediate ticks give steps + 1 intervals, so tick runs from 0 to
                    // tickCount inclusive. With range 0..10 and 4 steps the ticks are 0, 2, 4, 6,
                    // 8 and 10, and 6.9 snaps to 6.
                    int tickCount = steps + 1;
                    // This is false only if steps + 1 overflows, in which case no snapping
                    // happens.
                    if (tickCount >= 0) {
                        float minDistance = Float.MAX_VALUE;
                        float closest = target;
                        int tick = 0;
                        while (true) {
                            float tickValue = OptionsResolver.lerp(start, end, (float) tick / tickCount);
                            float distance = tickValue - target;
                            // Using <= lets a later tick win a tie, so 7 on ticks 6 and 8 snaps to
                            // 8.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                closest = tickValue;
                            }
                            if (tick == tickCount) {
                                target = closest;
                                break;
                            }
                            tick++;
                        }
                    }
                }

                if (target != valueState.getFloatValue()) {
                    if (target != valueState.getFloatValue()) {
                        // An onValueChange callback takes precedence; applyValue is used only when
                        // no callback is set.
                        Function1 onValueChange = state.onValueChange;
                        if (onValueChange != null) {
                            onValueChange.invoke(target);
                        } else {
                            state.applyValue(target);
                        }
                    }
                    changed = true;
                }
                return changed;
            }
            case 1: {
                PackedSize size = (PackedSize) obj;
                // Width comes from the high 32 bits of size.item and height from the low 32 bits.
                int width = (int) (size.item >> 32);
                SliderState state = this.slider;
                state.widthState.setIntValue(width);
                int height = (int) (size.item & 0xffffffffL);
                state.heightState.setIntValue(height);
                return Unit.INSTANCE;
            }
            default: {
                SliderState state = this.slider;
                state.resetTo(0.0F);
                state.resetState.reset();
                return Unit.INSTANCE;
            }
        }
    }

    public SliderValueHandler(SliderState slider, int index) {
        this.index = index;
        this.slider = slider;
    }
}
