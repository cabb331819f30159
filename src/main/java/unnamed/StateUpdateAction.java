/*
 * A supplier that writes timing values into the preset's state. get turns off demoMode, stores
 * startTime in audioBitrate and endTime in gopSize, then passes preset.invoke() to the session's
 * callback when one is set.
 */
package unnamed;

public final class StateUpdateAction extends DisposableLambda implements Supplier2 {
    public final SettingsPreset preset;
    public final long startTime;
    public final long endTime;
    public final SessionHolder sessionHolder;

    public StateUpdateAction(SettingsPreset preset, long startTime, long endTime, SessionHolder sessionHolder) {
        super(0);
        this.preset = preset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final Object get() {
        SettingsPreset settingsPreset = this.preset;
        settingsPreset.invoke().demoMode = false;
        settingsPreset.invoke().audioBitrate = this.startTime;
        settingsPreset.invoke().gopSize = this.endTime;
        ValueConsumer callback = this.sessionHolder.session.getCallback();
        // With no callback the fields are still written, just not reported.
        if (callback != null) {
            callback.invoke(settingsPreset.invoke());
        }
        // Always returns NoResult.INSTANCE, since the callback is the only way the updated state
        // is handed on.
        return NoResult.INSTANCE;
    }
}
