/*
 * Lets a caller ask whether a source's content is still awaited before using it.
 */
package unnamed;

/**
 * A source whose content may not be available yet (an image load that ended without its final
 * image takes this role in DispatchHolder.execute); isPending tells whether it is still awaited.
 */
public interface PendingSource {
    boolean isPending();
}
