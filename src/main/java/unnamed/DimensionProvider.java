/*
 * Contract giving a float value, a packed long value and a BaseRecord.
 */
package unnamed;

public interface DimensionProvider {
    float value();
    long packedValue();

    BaseRecord record();
}
