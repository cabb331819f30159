/*
 * Click handler for FilePathSelectActivity. Mode 0 passes the absolute path of the current entry's
 * file to the static defaultFactory callback and then closes the activity. Any other mode only
 * closes it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.View;

import file.FilePathSelectActivity;

import java.io.File;

public final class PathSelectClickListener implements View.OnClickListener {

    public final int mode;
    public final FilePathSelectActivity activity;

    public PathSelectClickListener(FilePathSelectActivity filePathSelectActivity, int i) {
        this.mode = i;
        this.activity = filePathSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FilePathSelectActivity filePathSelectActivity = this.activity;
                Function1 callback = FilePathSelectActivity.defaultFactory;
                File file = filePathSelectActivity.currentEntry.file;
                // These getClass calls throw NullPointerException on a null file or path, before
                // the callback runs or the activity finishes.
                file.getClass();
                String absolutePath = file.getAbsolutePath();
                absolutePath.getClass();
                callback.invoke(absolutePath);
                // finish runs after the callback, so the callback runs while the activity is still
                // open.
                filePathSelectActivity.finish();
                break;
            default:
                Activity filePathSelectActivity2 = this.activity;
                Function1 callback2 = FilePathSelectActivity.defaultFactory;
                filePathSelectActivity2.finish();
                break;
        }
    }
}
