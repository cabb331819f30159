package unnamed;

/** The key a bring-into-view pass computes its destination for (MultiTaskRunner kind 6). */
public interface KeyHolder {
}
