/*
 * Attachment state of a view: not yet set, detached, or attached. Ordinals 0 to 2 follow the
 * declaration order.
 */
package unnamed;

public enum ViewAttachState {
    Uninitialized,
    Detached,
    Attached;
}
