package unnamed;

/**
 * Receives an int code together with a value.
 */
public interface EventHandler {

    /**
     * Each implementation decides what the codes mean and what the value holds.
     */
    void handle(int event, Object bundle);
}
