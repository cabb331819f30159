package unnamed;

/**
 * Records the changes a composition makes to its slot table (Compose's ChangeList); the kind 4
 * MultiTaskRunner takes one but does not keep it.
 */
public interface ChangeRecorder {
}
