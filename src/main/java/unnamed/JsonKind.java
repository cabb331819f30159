/*
 * Pairs each write mode with its opening and closing bracket; MAP shares OBJ's braces, and
 * POLY_OBJ is written inside square brackets like LIST.
 */
package unnamed;

/**
 * How a value is written as JSON (kotlinx's WriteMode): an object, a list, a map or a
 * polymorphic object; begin/end are its brackets.
 */
public enum JsonKind {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']');

    public final char begin;
    public final char end;

    JsonKind(char begin, char end) {
        this.begin = begin;
        this.end = end;
    }
}
