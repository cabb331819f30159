package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Extends up0 with a layout direction query and an enabled-state check.
 */
public interface LayoutDirectional extends up0 {
    LayoutDirection getLayoutDirection();

    boolean isEnabledState();
}
