/*
 * Runs as a coroutine body: invoke takes the activity's content resolver, dispatches the copy to
 * the IO dispatcher and returns Unit at once without waiting for the copy.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.obtezo.bbrowser.FileHandleActivity;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * The "save as" of the file-open screen (FileHandleActivity; ActionDispatcher3 kind 5 launches it
 * once a destination document was picked): the opened file (source) is copied into the picked
 * document (target) on the IO dispatcher, and the user is told whether it worked.
 */
public final class FileSaveTask implements Function2 {
    public final int kind;
    public final FileHandleActivity activity;
    public final Uri source;
    public final Uri target;

    public FileSaveTask(int kind, Object unused, FileHandleActivity activity, Uri source, Uri target) {
        this.kind = kind;
        this.activity = activity;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The resolver is read on the calling thread before dispatch, so the background block
        // needs only the resolver and the two URIs.
        ContentResolver resolver = activity.getContentResolver();
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            // try-with-resources closes both streams whether the copy ends normally or with an
            // exception.
            try (InputStream input = resolver.openInputStream(source);
                 OutputStream output = resolver.openOutputStream(target)) {
                // A null stream means nothing can be copied, so the failure message is shown and
                // the block ends.
                if (input == null || output == null) {
                    AppendUtil.toast("保存失败", AppContext.mainHandler);
                    return;
                }
                // Copies in 8192-byte chunks until the source ends.
                ByteStreamsKt.copyTo(input, output, 8192);
                AppendUtil.toast("已保存", AppContext.mainHandler);
            } catch (Exception e) {
                // Any exception while opening or copying shows the same failure message instead of
                // propagating.
                AppendUtil.toast("保存失败", AppContext.mainHandler);
            }
        });
        return Unit.INSTANCE;
    }
}
