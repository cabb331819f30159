/*
 * Serializable holder for three strings assigned once in the constructor.
 */
package unnamed;

import java.io.Serializable;

public final class StringTriple implements Serializable {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String key, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
