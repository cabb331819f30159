/*
 * Packs several unrelated one-argument callbacks into one Function1 class, chosen by the int kind
 * given at construction. invoke switches on kind and casts target to the type that kind expects,
 * so a kind paired with the wrong target fails with ClassCastException. The two-object constructor
 * sets kind to -1, which has no case in invoke, so such instances are used through handleError or
 * their fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;

import com.king.zxing.util.CodeUtils;

import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import module.qrcode.SaomaActivity;

/**
 * A one-argument callback of the program whose behaviour kind picks (target is what it acts on):
 * 1 a MediatorLiveData source observer: the mediator takes the source's value;
 * 5 the offline pages' authentication failed: nothing is loaded, the list stays empty;
 * 12 forwards to another RowBinder (target);
 * 14 the QR scanner's picked image (a content Uri): its code is decoded and handed to the scanner
 * screen (SaomaActivity.showScanResult, which also tells when nothing could be read);
 * 25 a search result page's callback to its search tab (SearchTabPage.update).
 * The two-object form (first, second) keeps a pair for the callers that build it.
 */
public final class RowBinder implements Function1 {
    public final int kind;
    public final Object target;
    public final Object second;
    /** The fling state of the overscroll copy that keeps one here (OverscrollController). */
    public Object flingState;

    public RowBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.second = null;
    }

    public RowBinder(Object first, Object second) {
        this.kind = -1;
        this.target = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                ((MediatorLiveData) this.target).setValue(value);
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 12:
                // Kind 12 chains to another binder and returns whatever that binder returns, not
                // Unit.
                return ((RowBinder) this.target).invoke(value);
            case 14:
                decodePickedImage((SaomaActivity) this.target, (Uri) value);
                return Unit.INSTANCE;
            case 25:
                ((WebContent) this.target).update(value);
                return Unit.INSTANCE;
            default:
                // Every kind without a case, -1 included, throws here instead of returning
                // quietly.
                throw new IllegalStateException("RowBinder kind " + this.kind + " has no callback");
        }
    }

    /** Reads the picked image and decodes the QR (or other) code on it. */
    private static void decodePickedImage(SaomaActivity activity, Uri uri) {
        // Without a Uri nothing is read and the scanner screen is not called.
        if (uri == null) {
            return;
        }
        String text = null;
        // try-with-resources closes the stream even when decoding throws.
        try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
            // openInputStream may yield null, and decodeStream returns null for data that is not
            // an image. Both cases leave text null.
            Bitmap bitmap = stream == null ? null : BitmapFactory.decodeStream(stream);
            if (bitmap != null) {
                text = CodeUtils.parseCode(bitmap);
            }
        } catch (Exception e) {
            // A read or decode failure becomes the same null result as an unreadable image, so for
            // a non-null uri showScanResult runs whether or not decoding worked.
            text = null;
        }
        activity.showScanResult(text);
    }

    /**
     * The (mutex, waiter) form (CoroutineDelegate2.cancel, kotlinx MutexImpl's
     * CancellableContinuationWithOwner): the waiter was cancelled after it got the lock, so the
     * lock is given back. The copy locks with no owner (null).
     */
    public void handleError(Throwable cause) {
        ((JobHolder) this.target).release(null);
    }
}
