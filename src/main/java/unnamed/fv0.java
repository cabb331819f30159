/*
 * Single shared instance of this jv0 subclass, exposed through the static field a.
 */
package unnamed;

public final class fv0 extends jv0 {
    public static final fv0 a = new fv0();
}
