/*
 * One comparator class serves several lists. The kind fixed at construction picks which fields of
 * which element type are compared, so a comparator may only sort elements of the type its kind
 * casts to.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The list orders of the file and resource lists, by kind:
 * 10 sniffed resources by load time, oldest first; 11 by size, smallest first; 12 by load time,
 * newest first; 13 by size, largest first (FileListController, the sniff_sort setting);
 * 19 folder picker rows (FileEntry) by file name; 24 files by last change, oldest first;
 * 25 newest first (the offline pages).
 */
public final class FileComparator implements Comparator {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 10:
                // Long.compare avoids the overflow that subtracting two longs could hit.
                return Long.compare(((SniffResource) a).time, ((SniffResource) b).time);
            case 11:
                return Long.compare(((SniffResource) a).size, ((SniffResource) b).size);
            case 12:
                // Swapping a and b reverses the order, so larger times come first.
                return Long.compare(((SniffResource) b).time, ((SniffResource) a).time);
            case 13:
                return Long.compare(((SniffResource) b).size, ((SniffResource) a).size);
            case 19: {
                File fileA = ((FileEntry) a).file;
                File fileB = ((FileEntry) b).file;
                // Kotlin's compareValues puts a null name, which comes from an entry without a
                // file, before any real name.
                return ComparisonsKt.compareValues(fileA != null ? fileA.getName() : null, fileB != null ? fileB.getName() : null);
            }
            case 24:
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
            // Kind 25 and any kind not listed above end up here, giving newest change first.
            default:
                return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
        }
    }
}
