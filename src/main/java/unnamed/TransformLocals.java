/*
 * LOCAL keeps one TransformLocal instance so every reader uses the same object.
 */
package unnamed;

/** The indication composition local (read by ValueProvider2 kind 16 before it gives the default). */
public final class TransformLocals {
    public static final TransformLocal LOCAL = new TransformLocal();

    private TransformLocals() {
    }
}
