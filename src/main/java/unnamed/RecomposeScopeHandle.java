/*
 * A one-method contract that lets slot removal release a recompose scope.
 */
package unnamed;

/** A recompose scope that can be released when its slot is removed. */
public interface RecomposeScopeHandle {
    void release();
}
