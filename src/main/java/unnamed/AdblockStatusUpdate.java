/*
 * Runs one of two actions, chosen by id, when applied to an argument. With id 0 the argument is a
 * SQLite connection, and the flag is written as 0 or 1 into the status column of rows whose raw
 * column equals the payload string. With any other id the argument is a receiver, which is sent
 * the state keys for a StatusInfo payload. Any throwable, checked or not, leaves apply unwrapped
 * through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * Action selected by id: 0 writes an adblock rule's status to the database, any other id
 * reports a StatusInfo's state to the receiver.
 */
public final class AdblockStatusUpdate implements Mapper {
    /**
     * Branch selector: 0 picks the database write and every other value picks the receiver branch.
     */
    public final int id;
    /**
     * Becomes 1 or 0 in apply: the stored status for id 0, and for other ids false also reports
     * the disabled key.
     */
    public final boolean enabled;
    /**
     * A raw rule String when id is 0, otherwise a StatusInfo; a mismatched type fails the cast and
     * is rethrown by the catch.
     */
    public final Object payload;

    public AdblockStatusUpdate(int id, Object payload, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object arg) {
        try {
            int id = this.id;
            Object payload = this.payload;
            int enabledFlag = enabled ? 1 : 0;
            Unit unit = Unit.INSTANCE;
            switch (id) {
                case 0:
                {
                    String raw = (String) payload;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Every row whose raw equals the payload is updated; if none match, nothing
                    // changes and Unit is still returned.
                    SQLiteStatement statement = connection.prepare("update adblock_rule_status set status =? where raw=?");
                    long status = enabledFlag;
                    try {
                        statement.bindLong(1, status);
                        statement.bindText(2, raw);
                        statement.step();
                    } finally {
                        // Runs even when a bind or step throws, so the prepared statement is
                        // closed on every path.
                        statement.close();
                    }
                    return unit;
                }

                default:
                {
                    final StatusInfo it = (StatusInfo) payload;
                    final ResultCallback2 receiver = (ResultCallback2) arg;
                    if (enabledFlag == 0) {
                        PropertyRef[] props = ItemStateUpdater.keys;
                        // Disabled is reported first, and the state text and value action below
                        // are still sent afterwards.
                        receiver.onResult(StateKeys.disabled, unit);
                    }
                    // Keeps two decimals of the ratio: 0.12345 becomes 12.345, rounds to 12, and
                    // 12 / 100.0F gives the text "0.12".
                    String text = String.valueOf(CursorUtil.roundToInt(it.stats.ratio() * 100) / 100.0F);
                    PropertyRef[] props = ItemStateUpdater.keys;
                    Key stateText = StateKeys.stateText;
                    PropertyRef prop = ItemStateUpdater.keys[0];
                    receiver.onResult(stateText, text);
                    SliderValueHandler handler = new SliderValueHandler(it, 0);
                    // The value action is a LazyValue wrapping a SliderValueHandler for the same
                    // StatusInfo.
                    receiver.onResult(ConfigKeys.valueAction, new LazyValue(null, handler));
                    return unit;
                }
            }
        } catch (Throwable th) {
            // The generic cast in sneakyThrow is erased, so th is thrown as it is; the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
