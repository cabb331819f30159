/*
 * A single public float field that several closures can share by reference, reading and updating
 * the same cell.
 */
package unnamed;

/** A mutable float cell, the Java form of a Kotlin captured float var (Ref.FloatRef). */
public final class FloatHolder {
    public float value;
}
