/*
 * Connects ContentPayload to the platform receive-content API. A view's accepted MIME types are
 * read directly. A payload is turned into a ContentInfo, offered to the view, and whatever the
 * view leaves unconsumed is wrapped again.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload onReceive(View view, ContentPayload payload) {
        ContentInfo contentInfo = payload.impl.toContentInfo();
        // toContentInfo must not return null; a null throws NullPointerException before the view
        // is asked.
        Objects.requireNonNull(contentInfo);
        ContentInfo remaining = view.performReceiveContent(contentInfo);
        if (remaining == null) {
            return null;
        }
        // A null result means the view consumed everything. The very same instance returns the
        // caller's payload unchanged; a different one gets a new wrapper.
        return remaining == contentInfo ? payload : new ContentPayload(new PlatformContentImpl(remaining));
    }
}
