/*
 * Adapts Koin's logger to logcat. INFO given to the superclass is the threshold Koin applies
 * before it calls display, and display picks the logcat priority from the level.
 */
package unnamed;

import android.util.Log;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

/**
 * Koin's logger on Android: writes each message to logcat under the tag "[Koin]", at the priority
 * that matches its level. kind 0 is the only variant the program builds.
 */
public final class LogSinkImpl extends Logger {
    public final int kind;

    public LogSinkImpl(int kind) {
        super(Level.INFO);
        this.kind = kind;
    }

    @Override
    public final void display(Level level, String message) {
        switch (level) {
            case DEBUG:
                Log.d("[Koin]", message);
                break;
            case INFO:
                Log.i("[Koin]", message);
                break;
            case WARNING:
                Log.w("[Koin]", message);
                break;
            // ERROR and any other level not listed end up here, so the switch drops no message.
            default:
                Log.e("[Koin]", message);
                break;
        }
    }
}
