/*
 * A one-method contract for anything the program can close on request.
 */
package unnamed;

/** Something that can be closed (the page manager's listener, ActionClickListener kind 9). */
public interface Dismissible {
    void dismiss();
}
