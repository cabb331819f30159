package unnamed;

/**
 * The DAO a query function belongs to (DbQueryFunction(id, owner, kind)): a marker, the function
 * only keeps the kind and the id.
 */
public interface OwnerMarker {
}
