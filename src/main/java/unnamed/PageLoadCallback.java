/*
 * Receives a Disposable through onResult; implementers may skip onStart, which does nothing by
 * default.
 */
package unnamed;

public interface PageLoadCallback extends EntryData {
    void onResult(Disposable disposable);

    default void onStart() {
    }
}
