/*
 * Base of one walk step: it stores the immutable starting root, and subclasses produce files from
 * next until it returns null.
 */
package unnamed;

import java.io.File;

/**
 * A step of a file tree walk (Kotlin's FileTreeWalk.WalkState): it starts at root, and next()
 * gives the next file of the walk, or null when the step is done.
 */
public abstract class FileBase {
    public final File root;

    public FileBase(File root) {
        this.root = root;
    }

    public abstract File next();
}
