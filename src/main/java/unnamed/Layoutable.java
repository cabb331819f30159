/*
 * Exposes an object's bounds as a Rect2 together with its Scope2.
 */
package unnamed;

public interface Layoutable {
    Rect2 getRect();

    Scope2 getScope();
}
