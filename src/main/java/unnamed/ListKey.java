package unnamed;

/** The key of a group in a slot table (a movable-content anchor). */
public interface ListKey {
}
