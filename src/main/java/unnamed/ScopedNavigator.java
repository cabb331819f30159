package unnamed;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * A MutableFlag that also supplies its SnapshotMutationPolicy through getScope.
 */
public interface ScopedNavigator extends MutableFlag {
    SnapshotMutationPolicy getScope();
}
