package unnamed;

/**
 * The bitmap decoder's own settings (Coil's ExifOrientationStrategy, DecodeRequest.options):
 * TaskDispatcher kind 11 reads EXIF orientation for JPEG, WebP, HEIC and HEIF only, the
 * strategy that respects performance.
 */
public interface DecodeSettings {
}
