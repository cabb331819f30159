/*
 * DataNode that also exposes an untyped value through getData.
 */
package unnamed;

public interface HasData extends DataNode {
    Object getData();
}
