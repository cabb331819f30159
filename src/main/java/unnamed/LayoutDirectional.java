package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Extends Density with a layout direction query and an enabled-state check.
 */
public interface LayoutDirectional extends androidx.compose.ui.unit.Density {
    LayoutDirection getLayoutDirection();

    boolean isEnabledState();
}
