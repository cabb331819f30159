/*
 * Single-method interface mapping one float to another; it can be written as a lambda.
 */
package unnamed;

public interface FloatTransform {
   float transform(float value);
}
