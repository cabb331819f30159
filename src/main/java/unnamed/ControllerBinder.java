/*
 * Adds a bind step taking a ScrollDelta and Holder, plus release, to ContainerCallback.
 */
package unnamed;

public interface ControllerBinder extends ContainerCallback {
    void release();

    void bind(ScrollDelta delta, Holder holder);
}
