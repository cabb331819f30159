package unnamed;

/** A touch event as a pointer-input handler receives it (ActionDispatcher4 kind 4). */
public interface TouchEventData {
}
