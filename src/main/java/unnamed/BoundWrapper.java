/*
 * Coroutine base subclass that also implements HasData and adds no behavior.
 */
package unnamed;

public class BoundWrapper extends BaseCoroutine implements HasData {
    public BoundWrapper(CoroutineContextElement coroutineContextElement, boolean active) {
        super(coroutineContextElement, active);
    }
}
