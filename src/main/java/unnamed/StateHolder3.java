package unnamed;

/**
 * Holds one slider state (material3 SliderState) reference, fixed at construction.
 */
public final class StateHolder3 {

    public final androidx.compose.material3.SliderState delegate;

    public StateHolder3(androidx.compose.material3.SliderState state) {
        this.delegate = state;
    }
}
