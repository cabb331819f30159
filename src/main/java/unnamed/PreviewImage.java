/*
 * Serializable so a list of these can travel as an Intent extra; the address is kept as given,
 * with no parsing.
 */
package unnamed;

import java.io.Serializable;

/** An image of the image preview (ImagePreviewActivity's "imgList"): its address. */
public final class PreviewImage implements Serializable {
    public final String url;

    public PreviewImage(String url) {
        this.url = url;
    }
}
