/*
 * Single-method factory that builds an nk4 from a TaggedHolder.
 */
package unnamed;

public interface ItemFactory {
    nk4 create(TaggedHolder holder);
}
