/*
 * An immutable pair of a pointer id and its pressed state, both set once in the constructor.
 */
package unnamed;

/** One pointer of an input event: its id and whether it is down. */
public final class InputChange {
    public final long id;
    public final boolean pressed;

    public InputChange(long id, boolean pressed) {
        this.id = id;
        this.pressed = pressed;
    }
}
