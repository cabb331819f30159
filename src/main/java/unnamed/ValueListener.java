/*
 * Receives each new value of an observed camera state through onValue.
 */
package unnamed;

/**
 * An observer of a camera state; gets each new value (CameraX's Observable.Observer).
 */
public interface ValueListener {
    void onValue(Object value);
}
