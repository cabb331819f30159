/*
 * Holds a camera image-format feature whose output format code the constructor fixes at 1.
 * toString maps that code to a name: 0 gives JPEG, 1 gives JPEG_R and any other value gives
 * UNDEFINED(n).
 */
package unnamed;

public final class ImageFormatFeature extends CameraFeature {
    public final int imageCaptureOutputFormat;
    public final FeatureType imageFormat;

    public ImageFormatFeature() {
        FeatureType kind = FeatureType.IMAGE_FORMAT;
        this.imageCaptureOutputFormat = 1;
        this.imageFormat = kind;
    }

    public final FeatureType getImageFormat() {
        return this.imageFormat;
    }

    /** The feature's kind: always IMAGE_FORMAT. */
    @Override
    public final FeatureType getFeatureType() {
        return this.imageFormat;
    }

    @Override
    public final String toString() {
        String name;
        StringBuilder sb = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int i = this.imageCaptureOutputFormat;
        // The constructor always sets 1, so toString names the format JPEG_R.
        if (i != 0) {
            if (i != 1) {
                name = "UNDEFINED(" + i + ")";
            } else {
                name = "JPEG_R";
            }
        } else {
            name = "JPEG";
        }
        return AppendUtil.appendWithSuffix(sb, name, ')');
    }
}
