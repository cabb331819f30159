package unnamed;

/**
 * The two streams of an HTTP exchange: getLayoutNode() is the request body sink and
 * getTransitionState() the response source (okio).
 */
public interface StateOwner {
    okio.Sink getLayoutNode();

    okio.Source getTransitionState();
}
