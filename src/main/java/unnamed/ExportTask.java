/*
 * Runs one background job as a coroutine: either exports the bookmarks to a file, or fetches an
 * image and saves it. A hand-written state machine drives it: label is 0 before the first step and
 * 1 once a suspending call is under way, so a resume finishes in case 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A background job on a path or address: kind 1 exports the bookmarks as an HTML file at path and
 * then says where it went; kind 3 downloads the image at path and saves it to the gallery.
 * stop() keeps a job that has not finished from delivering its result.
 */
public final class ExportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final int kind;
    /**
     * Volatile because stop() may be called from another thread while the job runs.
     */
    public volatile boolean stopped;
    private int label;

    public ExportTask(String path, Continuation completion, int kind) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, completion);
        this.path = path;
        this.kind = kind;
    }

    public void stop() {
        this.stopped = true;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Returns a fresh instance with the same path and kind, starting at label 0.
        return new ExportTask(path, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExportTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the suspending call so that, if the call suspends, the later resume
                // enters case 1.
                label = 1;
                Object outcome;
                if (kind == 1) {
                    // When already stopped, no FileTask is passed, so the export runs without the
                    // step that follows it.
                    outcome = new JsBridgeHandler(0).exportBookmarks(path, stopped ? null : new FileTask(0, path), this);
                } else {
                    // Every kind other than 1 downloads here, blocking this thread; a stop during
                    // the download leaves the image unsaved.
                    Bitmap bitmap = download(path);
                    if (stopped) {
                        return Unit.INSTANCE;
                    }
                    outcome = ImageShareHelper.saveImage(bitmap, this);
                }
                // A suspended save or export returns the marker, and the rest finishes when the
                // coroutine is resumed.
                if (outcome == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    // Reads the image at the address; null when it cannot be fetched or decoded.
    private static Bitmap download(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            // Waits at most 15 s to connect and 30 s between reads; a timeout lands in the catch
            // and gives null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
