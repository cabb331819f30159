/*
 * Gives the parent Job a link points to.
 */
package unnamed;

/** The link of a job to its parent (kotlinx's ChildHandle). */
public interface ParentLink {
    kotlinx.coroutines.Job getParent();
}
