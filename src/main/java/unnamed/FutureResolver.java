/*
 * One-method contract for code that builds a future: the completer it receives is how the outcome
 * is later delivered.
 */
package unnamed;

/**
 * CallbackToFutureAdapter.Resolver in the camera's surface code: attachSurface gets the completer
 * (BooleanCallback) of the future being made and returns a label for it.
 */
public interface FutureResolver {
    Object attachSurface(BooleanCallback completer);
}
