/*
 * Carries what one bridge call delivered about a blob, so the bytes, their type and extension, and
 * the callback to answer travel together as one unchangeable value.
 */
package unnamed;

/**
 * A blob a page handed to the JS bridge (JsBridge.jsFile): its base64 data, mime type, file
 * extension and the page's callback name.
 */
public final class BlobInfo {
    public final String base64Data;
    public final String mimeType;
    public final String extension;
    public final String callbackId;

    public BlobInfo(String base64Data, String mimeType, String extension, String callbackId) {
        this.base64Data = base64Data;
        this.mimeType = mimeType;
        this.extension = extension;
        this.callbackId = callbackId;
    }
}
