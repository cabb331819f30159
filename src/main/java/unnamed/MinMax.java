/*
 * A two-valued enum naming a minimum or a maximum.
 */
package unnamed;

public enum MinMax {
   Min,
   Max;
}
