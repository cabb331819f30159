/*
 * One object can act as a one-argument or a two-argument function, and callers choose which method
 * to call.
 */
package unnamed;

/** Maps a value (apply), or a value with an applier (applyWith), to a result (TaggedHolder's function roles). */
public interface Applicable {
    Object apply(Object value);

    Object applyWith(Applier applier, Object value);
}
