/*
 * Pairs a stored image-load mode with its label resource. The constructor takes the label first
 * but passes the value first to ResultValue.
 */
package unnamed;

/**
 * One choice of the image-load-mode setting (image_load_mode, and a site's own mode): value is the
 * stored Integer (0 follow the app, 1 load all, 2 no images, 3 images on Wi-Fi only), textRes its
 * label. JsBridgeHandler names it LoadOption / FollowAppLoadOption.
 */
public class ImageLoadOption extends ResultValue {
    public ImageLoadOption(int textRes, int value) {
        super(value, textRes);
    }
}
