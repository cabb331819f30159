package unnamed;

/**
 * A two-argument function (Kotlin (Any?, Any?) -> Any?): the same thing as BinaryCallback, under
 * the name the dialog button handlers and compose wrappers use.
 */
public interface BinaryFunction extends BinaryCallback {
}
