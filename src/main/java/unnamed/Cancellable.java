package unnamed;

/** An item of a list of loads, each either a result or an ErrorItem (ActionDispatcher2 kind 3). */
public interface Cancellable {
}
