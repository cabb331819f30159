package unnamed;

/** The current value of a scroll state holder (MultiTaskRunner kind 7). */
public interface ScrollValue {
}
