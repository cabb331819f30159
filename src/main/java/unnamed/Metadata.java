/*
 * Plain mutable holder for label, description, name and icon path.
 */
package unnamed;

public final class Metadata {

    public String label;
    public String description;
    public String name;
    public String iconPath;
}
