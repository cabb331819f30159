/*
 * An immutable record of package name, resource id and density, all set once by the constructor.
 */
package unnamed;

/** Where an image's bytes come from: a resource of a package (Coil's ResourceMetadata). */
public class ResourceMetadata {
    public final String packageName;
    public final int resId;
    public final int density;

    public ResourceMetadata(String packageName, int resId, int density) {
        this.packageName = packageName;
        this.resId = resId;
        this.density = density;
    }
}
