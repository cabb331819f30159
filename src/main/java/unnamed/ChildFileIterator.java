/*
 * Walks a root file one level deep and lazily: the root comes from FileBackedTask. The children
 * are listed only on the second call to next and then handed out by an advancing index.
 */
package unnamed;

import java.io.File;

// Returns the root file first, then each of its direct children, then null.
public final class ChildFileIterator extends FileBackedTask {
    public int childIndex;
    public File[] children;
    public boolean fileReturned;

    public ChildFileIterator(File file) {
        super(file);
    }

    @Override
    public final File next() {
        File file = this.root;
        if (!this.fileReturned) {
            this.fileReturned = true;
            return file;
        }
        File[] fileArr = this.children;
        // Once a listed array is used up, every later call returns null without listing again.
        if (fileArr != null && this.childIndex >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            // listFiles gives null for a non-directory or an I/O error. An empty or null listing
            // ends this call, and a null listing leaves children unset, so the next call lists
            // again.
            File[] listFiles = file.listFiles();
            this.children = listFiles;
            if (listFiles == null || listFiles.length == 0) {
                return null;
            }
        }
        File[] fileArr2 = this.children;
        // getClass() serves as a null check before indexing.
        fileArr2.getClass();
        int i = this.childIndex;
        this.childIndex = i + 1;
        return fileArr2[i];
    }
}
