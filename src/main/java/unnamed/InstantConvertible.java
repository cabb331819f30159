/*
 * Declares one conversion of an implementing value to an InstantValue.
 */
package unnamed;

public interface InstantConvertible {
   InstantValue toInstant();
}
