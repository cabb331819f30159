/*
 * Key handler for a slider. When enabled is set and onChange is present, it maps eight keys, each
 * tested through m02.a against an m02 constant, to new values passed to onChange, and returns
 * whether the event was handled. For event type 2 it computes the new value from stepValue, the
 * range in sliderState and the step count. For event type 1 it only claims the same eight keys,
 * and it leaves any other event type unhandled.
 */
package unnamed;

import android.view.KeyEvent;

public final class SliderKeyHandler implements le1 {
    public final boolean enabled;
    public final le1 onChange;
    public final nb0 sliderState;
    public final int steps;
    public final boolean reverse;
    public final float stepValue;

    public SliderKeyHandler(final boolean enabled, final le1 onChange, final nb0 sliderState, final int steps, final boolean reverse, final float stepValue) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.sliderState = sliderState;
        this.steps = steps;
        this.reverse = reverse;
        this.stepValue = stepValue;
    }

    @Override
    public final Object h(final Object arg) {
        final KeyEvent keyEvent = ((o02)arg).a;
        final nb0 sliderState = this.sliderState;
        final float end = sliderState.b;
        final boolean enabled = this.enabled;
        Boolean notHandled = Boolean.FALSE;
        // When disabled or without onChange, every key returns FALSE.
        if (!enabled) {
            return notHandled;
        }
        if (this.onChange == null) {
            return notHandled;
        }
        final int eventType = BaseRecord.B(keyEvent);
        final boolean handled = true;
        if (eventType == 2) {
            final float start = sliderState.a;
            // When steps > 0 the range is split into steps + 1 parts, otherwise into 100; for
            // example a range of 0 to 10 with steps 4 gives stepSize 10 / 5 = 2.
            final int stepCount = (this.steps > 0) ? (this.steps + 1) : 100;
            final float stepSize = Math.abs(end - start) / stepCount;
            int direction;
            // reverse flips the sign of the d, e, g and f moves but not of C and D.
            if (this.reverse) {
                direction = -1;
            }
            else {
                direction = 1;
            }
            final long key = ScriptUtils.toLongBits(keyEvent.getKeyCode());
            final boolean isStepUpKey = m02.a(key, m02.d);
            final float stepValue = this.stepValue;
            // d and g add direction * stepSize, while e and f subtract it; for example stepValue
            // 6, stepSize 2, not reversed, key d passes CloseUtils.w(8, sliderState).
            if (!isStepUpKey) {
                if (m02.a(key, m02.e)) {
                    this.onChange.h(CloseUtils.w(stepValue - direction * stepSize, sliderState));
                    return handled;
                }
                if (m02.a(key, m02.g)) {
                    this.onChange.h(CloseUtils.w(stepValue + direction * stepSize, sliderState));
                    return handled;
                }
                if (m02.a(key, m02.f)) {
                    this.onChange.h(CloseUtils.w(stepValue - direction * stepSize, sliderState));
                    return handled;
                }
                // v and w jump straight to start and end, without going through CloseUtils.w.
                if (m02.a(key, m02.v)) {
                    this.onChange.h(start);
                    return handled;
                }
                if (m02.a(key, m02.w)) {
                    this.onChange.h(end);
                    return handled;
                }
                // C and D move by CloseUtils.u(stepCount / 10, 1, 10) steps; for example 100 steps
                // pass 10 as the first argument.
                if (m02.a(key, m02.C)) {
                    this.onChange.h(CloseUtils.w(stepValue - CloseUtils.u(stepCount / 10, 1, 10) * stepSize, sliderState));
                    return handled;
                }
                if (m02.a(key, m02.D)) {
                    this.onChange.h(CloseUtils.w(CloseUtils.u(stepCount / 10, 1, 10) * stepSize + stepValue, sliderState));
                    return handled;
                }
            }
            else {
                this.onChange.h(CloseUtils.w(stepValue + direction * stepSize, sliderState));
                return handled;
            }
        }
        else if (eventType == 1) {
            // Returns TRUE for the same eight keys matched on type 2 and FALSE for any other key.
            final long key = ScriptUtils.toLongBits(keyEvent.getKeyCode());
            if (!m02.a(key, m02.d)) {
                if (!m02.a(key, m02.e)) {
                    if (!m02.a(key, m02.g)) {
                        if (!m02.a(key, m02.f)) {
                            if (!m02.a(key, m02.v)) {
                                if (!m02.a(key, m02.w)) {
                                    if (!m02.a(key, m02.C)) {
                                        if (m02.a(key, m02.D)) {
                                            return handled;
                                        }
                                        return notHandled;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return handled;
        }
        // Reached by an unmatched key on type 2 and by any other event type.
        return notHandled;
    }
}
