package unnamed;

/** Takes the current value of an observed state when it is delivered (androidx Consumer). */
public interface ResultConsumer extends androidx.core.util.Consumer<Object> {
}
