/*
 * A plain holder filled field by field; an unset field reads as the empty string, so callers test
 * for emptiness instead of null.
 */
package unnamed;

/**
 * What a long press on a page hit: the link's text and address, the image (resource) address, and
 * the text recognized in the image (QR code). Fields start as empty strings, never null.
 */
public final class HitTestInfo {
    public String linkText = "";
    public String linkUrl = "";
    public String resourceUrl = "";
    public String recognizedText = "";
}
