/*
 * Pairs a content URI with an open descriptor for its data; both are stored as given.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

/** Where an image's bytes come from: a content URI, opened as a file descriptor (Coil's ContentMetadata). */
public class ContentEntry {
    public final Uri uri;
    public final AssetFileDescriptor descriptor;

    public ContentEntry(Uri uri, AssetFileDescriptor descriptor) {
        this.uri = uri;
        this.descriptor = descriptor;
    }
}
