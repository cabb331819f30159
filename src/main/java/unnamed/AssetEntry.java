/*
 * Only the path within the assets is kept; it is set once and never changes.
 */
package unnamed;

/** Where an image's bytes come from: a file of the app's assets (Coil's AssetMetadata). */
public class AssetEntry {
    public final String assetPath;

    public AssetEntry(String assetPath) {
        this.assetPath = assetPath;
    }
}
