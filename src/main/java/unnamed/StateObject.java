package unnamed;

/**
 * An object whose value lives in snapshot state records (Compose's StateObject); snapshots record
 * the ones modified in them.
 */
public abstract class StateObject {
}
