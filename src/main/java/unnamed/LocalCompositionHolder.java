/*
 * Holds a shared default local value made from an int factory.
 */
package unnamed;

public abstract class LocalCompositionHolder implements LocalValueProvider {
    public static final StateHolder defaultLocalValue = ViewExtKt.createState(new IntValueFactory(0));
}
