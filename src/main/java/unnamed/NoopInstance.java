/*
 * Single shared instance of an ExtrasBase subclass adding no members.
 */
package unnamed;

public final class NoopInstance extends ExtrasBase {
    public static final NoopInstance INSTANCE = new NoopInstance();
}
