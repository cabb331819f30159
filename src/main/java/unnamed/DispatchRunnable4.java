/*
 * Runs one of two deferred jobs, chosen by kind, and casts its five constructor arguments to the
 * types that job expects. Kind 0 measures text inside a nested mutable snapshot under a trace
 * section, then applies the snapshot. Any other kind passes the arguments to
 * PageMenuHelper.showMenu.
 */
package unnamed;

import android.app.Activity;
import android.os.Trace;

import java.util.List;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the job in run: 0 is text measurement and every other value is the menu call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchRunnable4(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Params params = (Params) this.first;
                LayoutDirection layoutDirection = (LayoutDirection) this.second;
                String text = (String) this.third;
                TextMeasureOptions options = (TextMeasureOptions) this.fourth;
                TextMeasurer textMeasurer = (TextMeasurer) this.fifth;
                // The trace section wraps the whole measurement, including snapshot creation and
                // apply, and the outer finally closes it on every exit.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Measurement has to nest inside a mutable snapshot. If the current snapshot
                    // is not one, or it returns no nested snapshot, the job throws before
                    // measuring anything.
                    StateSnapshot current = Defaults2.currentSnapshot();
                    MutableStateSnapshot mutableSnapshot = current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null;
                    MutableStateSnapshot nested = mutableSnapshot != null ? mutableSnapshot.takeNestedSnapshot(null, null) : null;
                    if (nested == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // enter makes the nested snapshot current and returns the one it replaced.
                        // The finally below restores that one even when measuring throws.
                        StateSnapshot previous = nested.enter();
                        try {
                            Params resolved = SnapshotMerger.resolveDefaults(params, layoutDirection);
                            EmptyValue emptyValue = EmptyValue.INSTANCE;
                            new TextMeasureTask(text, resolved, emptyValue, emptyValue, textMeasurer, options).measure();
                        } finally {
                            StateSnapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable e) {
                        nested.dispose();
                        throw e;
                    }
                    // Changes are applied only after measurement completes normally, and the apply
                    // result is checked before the snapshot is disposed.
                    nested.apply().check();
                    nested.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            default:
                // The callback comes first among the stored arguments but is passed last to
                // showMenu.
                Callback3 callback = (Callback3) this.first;
                PageMenuHelper.showMenu((Activity) this.second, (List) this.third, (BaseLayoutView) this.fourth, (ViewHost) this.fifth, callback);
                return;
        }
    }
}
