package unnamed;

/**
 * Extends up0 with a layout direction query and an enabled-state check.
 */
public interface LayoutDirectional extends up0 {
    r12 getLayoutDirection();

    boolean isEnabledState();
}
