/*
 * A callback that receives one download row item through its single method.
 */
package unnamed;

/** Told about one download row (MultiTaskRunnable kind 13 hands it over). */
public interface FileListener {
    void onFile(FileItem item);
}
