/*
 * A single-method listener with no arguments: implementers learn only that saving finished, not
 * what was saved.
 */
package unnamed;

/**
 * Told once the data it waits for has been saved.
 */
public interface SaveCallback {
    void onSaved();
}
