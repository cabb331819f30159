/*
 * Abstract base that only forwards its context to ActivityHolder; subclasses supply the rest.
 */
package unnamed;

/**
 * The gesture settings screen part that a gesture row's menu opens its picker from (its Ui is
 * context, as for any ActivityHolder).
 */
public abstract class GestureSettings extends ActivityHolder {
    public GestureSettings(Object context) {
        super(context);
    }
}
