package unnamed;

/** An observer of an ObserverHost. */
public interface HostObserver {
}
