/*
 * Draws one of three pieces of the download settings screen, chosen by kind: a slider bound to the
 * thread count, a button that resets the settings, or a button that only closes the dialog. Each
 * run first lets Compose skip when nothing changed, and both buttons share the button helper.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.obtezo.bbrowser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Composable content of the download settings screen (CommonUtils.DownloadScreen), by kind:
 * 2 the thread-count row's slider (1 to 32 threads; moving it stores the count, DatabaseTask 8);
 * 3 the reset dialog's confirm button (every setting of the screen back to its default, then the
 * dialog closes); 4 its cancel button (the dialog closes). state is the row's value (kind 2) or
 * the dialog's visibility (kinds 3 and 4).
 */
public final class FlagContent implements Function2<Composer, Integer, Unit> {
    /** The settings of the download settings screen, which "reset to defaults" restores. */
    private static final FlagValue[] SCREEN_SETTINGS = {
            SettingsKeys.downloader, SettingsKeys.downloadPath, SettingsKeys.downloadNumberOfThreads,
            SettingsKeys.dlIngJobNum, SettingsKeys.clickDownload2Manage, SettingsKeys.downloadNotify,
            SettingsKeys.downloadApkAutoInstall, SettingsKeys.downloadMediaNotifyAlbum,
            SettingsKeys.downloadDelItemSelectDelFile, SettingsKeys.directGoto3Download,
    };

    /**
     * A read-only State for the slider; kinds 3 and 4 cast it to MutableState so their clicks can
     * hide the dialog.
     */
    public final State state;
    public final int kind;

    public FlagContent(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed are 2, the composer may skip; skipToGroupEnd then keeps
        // the previous output and the group structure intact.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 2: {
                Object value = state.getValue();
                // A missing value starts the slider at 1, and otherwise the stored text is parsed,
                // so "8" gives 8.0; DatabaseTask 8 receives each new position.
                float threads = value == null ? 1.0f : Float.parseFloat(value.toString());
                // Integer steps: 30 stops between 1 and 32.
                SliderKt.Slider(threads, new DatabaseTask(8), Modifier.Companion, true, RangesKt.rangeTo(1.0f, 32.0f), 30,
                        null, null, null, composer, 0, 0x1c0);
                break;
            }
            case 3: {
                // The cast relies on the caller passing a MutableState for kinds 3 and 4.
                final MutableState visible = (MutableState) state;
                button(() -> {
                    // Each setting in SCREEN_SETTINGS is set back to its own defaultValue before
                    // the dialog is hidden.
                    for (FlagValue setting : SCREEN_SETTINGS) {
                        setting.set(setting.defaultValue);
                    }
                    visible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, AppContext.getString(R.string.confirm), composer);
                break;
            }
            // Kind 4 and any other kind end up here as the cancel button.
            default: {
                final MutableState visible = (MutableState) state;
                // Cancel only hides the dialog; no setting changes.
                button(() -> {
                    visible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, AppContext.getString(R.string.cancel), composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** A material3 TextButton showing label. */
    private static void button(kotlin.jvm.functions.Function0<Unit> onClick, final String label, Composer composer) {
        // Only onClick and the label content are passed; the other arguments are left null or
        // false.
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                (scope, c, flags) -> {
                    // The label is captured from the helper's argument, so each button shows the
                    // string fetched in invoke.
                    TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 262142);
                    return Unit.INSTANCE;
                },
                composer, 0, 0x1fe);
    }
}
