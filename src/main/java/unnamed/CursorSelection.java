/*
 * Three caret positions: the cursor and both ends of a selection.
 */
package unnamed;

public enum CursorSelection {
    Cursor,
    SelectionStart,
    SelectionEnd;

    private CursorSelection() {
    }
}
