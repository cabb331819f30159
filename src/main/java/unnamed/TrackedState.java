/*
 * isReadIn answers, for each reader kind code, whether such a reader read it.
 */
package unnamed;

/** A state object that knows which kinds of reader read it (1 = composition). */
public interface TrackedState {
    boolean isReadIn(int readerKind);
}
