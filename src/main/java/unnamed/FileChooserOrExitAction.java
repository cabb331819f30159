/*
 * Click action with two modes chosen by kind. Kind 0 opens a directory picker that starts from a
 * saved path held in flag, falling back to the external storage root. Any other kind clears flag,
 * finishes the BrowserActivity held by the TabManager singleton and launches BrowserActivity
 * again, which restarts the browser screen. invoke delegates to get, so both call paths behave the
 * same and return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.JvmClassMappingKt;
import android.os.Environment;

import com.obtezo.bbrowser.BrowserActivity;

import file.FilePathSelectActivity;

import java.io.File;

public final class FileChooserOrExitAction implements Supplier2, Function0 {
    public final int kind;
    public final Context context;
    /**
     * Holds a String path, possibly null, for kind 0 and a Boolean for other kinds; for those
     * kinds it must be a MutableState or the cast in get throws.
     */
    public final State flag;

    public FileChooserOrExitAction(final Context context, final State flag, final int kind) {
        this.kind = kind;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final State flag = this.flag;
        final Context context = this.context;
        switch (kind) {
            case 0: {
                final Function1 defaultFactory = FilePathSelectActivity.defaultFactory;
                final String savedPath = (String)flag.getValue();
                String absolutePath;
                // A blank path counts as unset, so "  " falls back to the external storage root,
                // which becomes "" when getExternalStorageDirectory returns null.
                if (savedPath != null) {
                    String nonBlank;
                    if (!StringsKt.isBlank(savedPath)) {
                        nonBlank = savedPath;
                    }
                    else {
                        nonBlank = null;
                    }
                    if (nonBlank != null) {
                        absolutePath = savedPath;
                    }
                    else {
                        final File externalStorageDirectory = Environment.getExternalStorageDirectory();
                        if (externalStorageDirectory == null) {
                            absolutePath = "";
                        }
                        else {
                            final String path = externalStorageDirectory.getAbsolutePath();
                            // getClass acts as a null check, so a null absolute path throws here
                            // instead of reaching the picker.
                            path.getClass();
                            absolutePath = path;
                        }
                    }
                }
                else {
                    final File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    if (externalStorageDirectory == null) {
                        absolutePath = "";
                    }
                    else {
                        final String path = externalStorageDirectory.getAbsolutePath();
                        path.getClass();
                        absolutePath = path;
                    }
                }
                // The picker receives the start path and a DatabaseTask of kind 7 as its callback
                // argument.
                ArrayUtils2.openDirectoryPicker(context, absolutePath, new DatabaseTask(7));
                break;
            }
            // The steps run in this order: flag is set to false, the current activity is finished,
            // then a new BrowserActivity is started from context.
            default: {
                ((MutableState) flag).setValue(Boolean.FALSE);
                final TabManager tabManager = TabManager.instance;
                // getClass null-checks the singleton; its activity field must be a BrowserActivity
                // or the cast throws.
                tabManager.getClass();
                ((BrowserActivity)tabManager.activity).finish();
                EntityInserter.launchActivity(context, JvmClassMappingKt.getKotlinClass(BrowserActivity.class));
                break;
            }
        }
        return unit;
    }

    /** The same action as get(), as a Kotlin Function0 (a button's onClick). */
    @Override
    public final Object invoke() {
        return get();
    }
}
