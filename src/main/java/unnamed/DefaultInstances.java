/*
 * Holds one shared DefaultLoader and one shared DefaultFormatter, both created when the class is
 * first initialised.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final DefaultLoader primaryLoader = new DefaultLoader();
    public static final DefaultFormatter secondaryFormatter = new DefaultFormatter();
}
