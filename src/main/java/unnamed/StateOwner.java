package unnamed;

/**
 * Exposes a layout node and a transition state to callers.
 */
public interface StateOwner {
    sw3 getLayoutNode();

    ts3 getTransitionState();
}
