package unnamed;

import android.content.Context;
import android.os.Environment;

import com.obtezo.bbrowser.BrowserActivity;

import file.FilePathSelectActivity;

import java.io.File;

/**
 * Kind 0 opens a path picker at the saved path. Any other kind clears the flag, finishes the
 * current BrowserActivity and starts a new one.
 */
public final class FileChooserOrExitAction implements Supplier2 {
    public final int kind;
    public final Context context;
    public final MutableFlag flag;

    public FileChooserOrExitAction(final Context context, final MutableFlag flag, final int kind) {
        this.kind = kind;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final ci4 unit = ci4.a;
        final MutableFlag flag = this.flag;
        final Context context = this.context;
        switch (kind) {
            case 0: {
                final le1 defaultFactory = FilePathSelectActivity.defaultFactory;
                final String savedPath = (String)flag.getValue();
                String absolutePath;
                // A null or blank saved path falls back to the external storage root. If that is
                // null too, the start path is the empty string.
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
                            // getClass here only throws NullPointerException on a null path and
                            // otherwise has no effect.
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
                ArrayUtils2.a0(context, absolutePath, new DatabaseTask(7));
                break;
            }
            default: {
                // The flag is set to false before the restart, so it already reads false when the
                // new activity starts.
                flag.setValue(Boolean.FALSE);
                final TabManager tabManager = TabManager.instance;
                // Throws NullPointerException if TabManager.instance is null, before anything is
                // finished.
                tabManager.getClass();
                ((BrowserActivity)tabManager.activity).finish();
                EntityInserter.launchActivity(context, ComposeUtilsKt.classOf(BrowserActivity.class));
                break;
            }
        }
        return unit;
    }
}
