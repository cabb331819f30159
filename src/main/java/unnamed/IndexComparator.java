/*
 * Compares two indexes under a given text direction and returns an int ordering.
 */
package unnamed;

public interface IndexComparator {

    int compare(int index1, int index2, TextDirection textDirection);
}
