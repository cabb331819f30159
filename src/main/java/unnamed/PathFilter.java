/*
 * Accepts only directories, so listings filtered with it show folders and skip files.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** The folder picker lists folders only: accepts directories. */
public final class PathFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return file.isDirectory();
    }
}
