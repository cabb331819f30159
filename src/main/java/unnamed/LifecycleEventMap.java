/*
 * The table is built once, in the static initializer, and sized to the number of constants
 * LifecycleEvent has at run time.
 */
package unnamed;

/**
 * Maps the ordinals of {@link LifecycleEvent} to the case numbers used by switches over it.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Slots that are never assigned stay 0, which no case label uses.
        int[] is = new int[LifecycleEvent.values().length];
        // Each store is wrapped on its own, so a missing enum constant raises a NoSuchFieldError
        // that is swallowed and leaves the other entries intact. Example: ON_PAUSE always maps to
        // 5, whatever its ordinal is.
        try {
            is[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = is;
    }
}
