/*
 * ConfigFactory that returns null for every kind and index.
 */
package unnamed;

public final class EmptyLayerFactory implements ConfigFactory {
    @Override
    public final FactoryConfig create(ConfigKind configKind, int i) {
        return null;
    }
}
