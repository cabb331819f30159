package unnamed;

/**
 * Enum of four touch actions: Up, Drag, Timeout and Cancel.
 */
public enum TouchAction {
    Up,
    Drag,
    Timeout,
    Cancel;
}
