/*
 * Value object that pairs an image with its sampled flag and data source, with equality, hashing
 * and text output.
 */
package unnamed;

public final class ImageFetchResult implements FetchResultType {
  public final DrawableRef image;
  public final boolean isSampled;
  public final am0 dataSource;

  public ImageFetchResult(DrawableRef image, boolean isSampled, am0 dataSource) {
    this.image = image;
    this.isSampled = isSampled;
    this.dataSource = dataSource;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ImageFetchResult) {
        ImageFetchResult that = (ImageFetchResult) other;
        // image is compared with equals but dataSource by reference, so equal yet distinct
        // dataSource objects make two results unequal.
        if (image.equals(that.image)
            && isSampled == that.isSampled
            && dataSource == that.dataSource) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Mixes the image hash and isSampled through hashCombine, then adds dataSource's hash;
    // identical dataSource references keep equal results hashing alike.
    int hash = AppendUtil.hashCombine(image.hashCode() * 31, 31, isSampled);
    return dataSource.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return "ImageFetchResult(image="
        + image
        + ", isSampled="
        + isSampled
        + ", dataSource="
        + dataSource
        + ")";
  }
}
