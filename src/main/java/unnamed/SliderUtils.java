/*
 * Compose helpers that keep a SliderModel in step with a value, a target and a callback.
 * rememberSlider creates the model once per sliderState and runs renderSlider on it. It then
 * remembers a WebActionDispatcher (tag 18) and passes it with the model to
 * ScriptUtils.rememberLambda. renderSlider is a restartable group that updates the model only when
 * its inputs may have changed. It chooses the active path or a marker-driven path based on
 * fractionHolder. The static block installs a SizedSpec of 10 for Mode.NONE once, when the class
 * loads.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class SliderUtils {
    public static final int ZERO = 0;

    static {
        SizedSpec spec = new SizedSpec(10);
        BaseRecord.install(Mode.NONE, spec);
    }

    public static final void renderSlider(SliderState sliderState, SliderModel slider, Float value, Float target, SliderCallback callback, Composer composer, int changed) {
        int step;
        composer.startRestartGroup(867041821);
        // Each parameter owns three bits of changed. When the caller left them as zero the
        // composer is asked: 4 means different and 2 means same; for example, an unchanged
        // sliderState puts 2 into step.
        if ((changed & 6) == 0) step = (composer.changed(sliderState) ? 4 : 2) | changed;
        else step = changed;

        if ((changed & 0x30) == 0) step |= composer.changed(slider) ? 32 : 16;
        // Bit 0x200 selects an identity comparison (changedInstance) over an equality comparison;
        // value then records 256 if changed or 128 if the same. target and callback follow the
        // same pattern in the next two slots.
        if ((changed & 0x180) == 0) step |= ((changed & 0x200) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 256 : 128;
        if ((changed & 0xc00) == 0) step |= ((changed & 0x1000) == 0 ? composer.changed(target) : composer.changedInstance(target)) ? 2048 : 1024;
        if ((changed & 0x6000) == 0) step |= ((0x8000 & changed) == 0 ? composer.changed(callback) : composer.changedInstance(callback)) ? 16384 : 8192;

        // The mask keeps bit 0 and each slot's low bits. If every argument is the same, step is
        // 2|16|128|1024|8192 = 9362, the comparison is false and the body may be skipped; any
        // difference or bit 0 forces execution.
        boolean update = composer.shouldExecute((step & 0x2493) != 9362, step & 1);
        if (update) {
            // Active path: the new target and callback are stored, and the transition restarts
            // from value only when its start or end no longer match value and target.
            if ((Boolean) sliderState.active.getValue()) {
                slider.targetState.setValue(target);
                slider.callbackState.setValue(callback);

                if (!StringUtils.areEqual(slider.transition().initialValue, value) || !StringUtils.areEqual(slider.transition().targetValue, target)) {
                    slider.moveTo(value, false);
                }
            } else {
                DispatchStateHolderFloat fraction = slider.fractionHolder;
                StateDelegate settled = slider.settledState;
                StateDelegate targetHolder = slider.targetState;
                StateDelegate resumeState = slider.resumeValueState;

                // Negative fractions are markers: -1 means idle, -3 means jump to the target
                if (!slider.resetPending || !target.equals(null)) {
                    // Runs when the stored target differs or fractionHolder holds something other
                    // than the idle -1, that is, a pending seek or jump.
                    if (!StringUtils.areEqual(targetHolder.getValue(), target) || fraction.getFloatValue() != -1.0f) {
                        targetHolder.setValue(target);
                        slider.callbackState.setValue(callback);
                        // A -3 marker moves straight to target; otherwise it resumes from the
                        // saved resume value. The second argument is true while the settled flag
                        // is still false.
                        slider.moveTo(fraction.getFloatValue() == -3.0f ? target : resumeState.getValue(), !(Boolean) settled.getValue());

                        settled.setValue(fraction.getFloatValue() == -3.0f);

                        // A non-negative fraction saves the transition value at that share of its
                        // duration; for example, 0.5 over 300000000 ns saves valueAt(150000000).
                        if (fraction.getFloatValue() >= 0.0f) {
                            long baseVal = slider.transition().durationNanos();
                            resumeState.setValue(slider.transition().valueAt((long) (fraction.getFloatValue() * baseVal)));
                        } else if (fraction.getFloatValue() == -3.0f) {
                            resumeState.setValue(target);
                        }

                        // Clearing the pending flag and resetting the fraction to -1 lets the next
                        // recomposition pass this block unless the target changes.
                        slider.resetPending = false;
                        slider.fractionHolder.setFloatValue(-1.0f);
                    }
                }
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-enters renderSlider with the same arguments and the original
            // changed bits.
            scope.updateScope(new RestartGroupLambda(sliderState, slider, value, target, callback, changed, 1));
        }
    }

    public static final SliderModel rememberSlider(SliderState sliderState, Float value, Float target, SliderCallback callback, Composer composer) {
        TaggedHolder cache = BaseRecord.transitionFactory;
        boolean stateChanged = composer.changed(sliderState);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;

        // A new model is built when sliderState changed or nothing is remembered yet, so one model
        // survives recompositions with the same state.
        if (stateChanged || remembered == empty) {
            SnapshotScope snapshot = SnapshotScopes.currentOrNull();

            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.readObserver();
            } else {
                observer = null;
            }

            // The transition is created inside this snapshot scope. The finally block restores the
            // previous scope and read observer even if creation throws.
            SnapshotScope previous = SnapshotScopes.enter(snapshot);

            SliderModel created;
            try {
                TransitionHandle handle = (TransitionHandle) ((Function1) cache.primary).invoke(target);
                handle.prepare();
                created = new SliderModel(sliderState, value, handle);
            } finally {
                SnapshotScopes.restore(snapshot, previous, observer);
            }

            composer.updateRememberedValue(created);
            remembered = created;
        }

        SliderModel slider = (SliderModel) remembered;
        // Passing ZERO leaves every argument slot uncertain, so renderSlider asks the composer
        // about each one itself.
        SliderUtils.renderSlider(sliderState, slider, value, target, callback, composer, ZERO);
        boolean changed = composer.changed(sliderState) | composer.changed(slider);
        Object disposer = composer.rememberedValue();

        // The dispatcher is rebuilt whenever sliderState or the model changes, so it always holds
        // the current pair.
        if (changed || disposer == empty) {
            disposer = new WebActionDispatcher(18, sliderState, slider);
            composer.updateRememberedValue(disposer);
        }

        ScriptUtils.rememberLambda(slider, (Function1) disposer, composer);
        return slider;
    }
}
