/*
 * value holds an Integer or a String, depending on which constructor made it; textRes may be null.
 */
package unnamed;

/**
 * One choice of a setting that offers a fixed set of choices (the downloaders, screen
 * orientations, page transitions...): value is what the setting stores (an Integer), textRes the
 * string resource of its label (Dispatcher.describe shows it).
 */
public class ResultValue {
    public final Object value;
    public final Integer textRes;

    public ResultValue(int value, Integer textRes) {
        // The int is boxed, so value is an Object under either constructor and readers must check
        // its type.
        this.value = Integer.valueOf(value);
        this.textRes = textRes;
    }

    public ResultValue(String value, Integer textRes) {
        this.value = value;
        this.textRes = textRes;
    }
}
