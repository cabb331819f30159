/*
 * One public boolean, false until set, that lambdas can share and change.
 */
package unnamed;

/**
 * A mutable boolean cell, the Java form of a Kotlin captured boolean var (Ref.BooleanRef): the QR
 * screen's torch state, the script install dialog's "handled" flag.
 */
public final class Ref {
    public boolean value;
}
