/*
 * Keeps entries in an access-ordered map and evicts from its least recently used end until the
 * byte total size is at or below maxSize. Each removal appends a REMOVE line to the journal and
 * counts one operation; once the count reaches 2000, a background cleanup is launched, and
 * writeJournal replaces the journal with a compact listing and resets the count. Entries still
 * being read or edited are only marked zombie, and eviction skips them. Only writeJournal holds
 * lock; trimToSize and removeEntry take no lock themselves.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import okio.BufferedSink;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * Coil's disk LRU cache (coil.disk.DiskLruCache), the part its cleanup job (BackgroundWorker
 * kind 5) runs: the entries in access order under a size limit (trimToSize) and the journal
 * that lists them (writeJournal). The program loads its images with Glide and builds no such
 * cache, so only the members of that job are here.
 */
public final class DiskLruCache {
    static final String JOURNAL_FILE = "journal";
    static final String JOURNAL_FILE_TMP = "journal.tmp";
    static final String JOURNAL_FILE_BACKUP = "journal.bkp";
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String VERSION = "1";
    static final String CLEAN = "CLEAN";
    static final String DIRTY = "DIRTY";
    static final String REMOVE = "REMOVE";

    public final Object lock = new Object();
    public final FileSystem fileSystem;
    public final Path directory;
    public final long maxSize;
    public final int appVersion;
    public final int valueCount;
    public final Path journalFile;
    public final Path journalFileTmp;
    public final Path journalFileBackup;
    /** Least recently used first (access order). */
    public final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    /**
     * The sum of the recorded lengths; removeEntry subtracts each deleted file's length.
     */
    public long size;
    public int operationsSinceRewrite;
    public BufferedSink journalWriter;
    public boolean hasJournalErrors;
    public boolean initialized;
    public boolean closed;
    public boolean mostRecentTrimFailed;
    public boolean mostRecentRebuildFailed;

    public DiskLruCache(FileSystem fileSystem, Path directory, long maxSize, int appVersion, int valueCount) {
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.maxSize = maxSize;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.journalFile = directory.resolve(JOURNAL_FILE);
        this.journalFileTmp = directory.resolve(JOURNAL_FILE_TMP);
        this.journalFileBackup = directory.resolve(JOURNAL_FILE_BACKUP);
    }

    /** One cached key: its value files and their lengths. */
    public static final class Entry {
        public final String key;
        public final long[] lengths;
        public final List<Path> cleanFiles = new ArrayList<>();
        public boolean zombie;
        /** The open editor of this entry, null when none. */
        public Object currentEditor;
        /**
         * While this is above zero, the entry cannot be deleted and is made a zombie instead.
         */
        public int lockingSnapshotCount;

        public Entry(DiskLruCache cache, String key) {
            this.key = key;
            this.lengths = new long[cache.valueCount];
            for (int i = 0; i < cache.valueCount; i++) {
                // Value file i of a key is named key.i in the cache directory: key abc with two
                // values uses abc.0 and abc.1.
                this.cleanFiles.add(cache.directory.resolve(key + "." + i));
            }
        }

        void writeLengths(BufferedSink writer) throws IOException {
            for (long length : this.lengths) {
                // Each length is preceded by a space, so with two values a CLEAN line reads CLEAN
                // key 10 20.
                writer.writeByte(' ').writeDecimalLong(length);
            }
        }
    }

    /** Evicts least recently used entries until the cache is within maxSize. */
    public void trimToSize() throws IOException {
        while (this.size > this.maxSize) {
            // When every remaining entry is a zombie, nothing can be evicted, and returning early
            // leaves mostRecentTrimFailed unchanged.
            if (!removeOldestEntry()) {
                return;
            }
        }
        this.mostRecentTrimFailed = false;
    }

    private boolean removeOldestEntry() throws IOException {
        for (Entry toEvict : this.lruEntries.values()) {
            // Zombies are already on their way out.
            if (!toEvict.zombie) {
                // Returning right after the call matters: removeEntry may delete from lruEntries,
                // and continuing this iteration would then throw ConcurrentModificationException.
                removeEntry(toEvict);
                return true;
            }
        }
        return false;
    }

    private boolean removeEntry(Entry entry) throws IOException {
        // An entry still read or edited is only marked; it goes when released.
        if (entry.lockingSnapshotCount > 0 && this.journalWriter != null) {
            this.journalWriter.writeUtf8(DIRTY).writeByte(' ').writeUtf8(entry.key).writeByte('\n');
            this.journalWriter.flush();
        }
        // A zombie keeps its files and its share of size, which drops only when the files are
        // deleted below.
        if (entry.lockingSnapshotCount > 0 || entry.currentEditor != null) {
            entry.zombie = true;
            return true;
        }
        for (int i = 0; i < this.valueCount; i++) {
            this.fileSystem.delete(entry.cleanFiles.get(i), false);
            // The length is zeroed after it is subtracted so that it can never be subtracted
            // twice.
            this.size -= entry.lengths[i];
            entry.lengths[i] = 0L;
        }
        this.operationsSinceRewrite++;
        if (this.journalWriter != null) {
            this.journalWriter.writeUtf8(REMOVE).writeByte(' ').writeUtf8(entry.key).writeByte('\n');
        }
        this.lruEntries.remove(entry.key);
        // The removal is already complete, and reaching 2000 operations only schedules the
        // cleanup.
        if (journalRewriteRequired()) {
            launchCleanup();
        }
        return true;
    }

    /** The journal is rewritten once 2000 operations were appended to it. */
    public boolean journalRewriteRequired() {
        return this.operationsSinceRewrite >= 2000;
    }

    /** Runs the cleanup (trim and journal rewrite) in the background. */
    public void launchCleanup() {
        StringUtils.launch(new BackgroundWorker(this, null, 5));
    }

    /**
     * Writes a new journal that lists the current entries (dirty ones as DIRTY, others as CLEAN
     * with their lengths) and replaces the old journal with it.
     */
    public void writeJournal() throws IOException {
        synchronized (this.lock) {
            if (this.journalWriter != null) {
                // The old appending writer is closed before the journal file is replaced, and a
                // new one is opened at the end.
                this.journalWriter.close();
            }
            BufferedSink writer = Okio.buffer(this.fileSystem.sink(this.journalFileTmp, false));
            try {
                writer.writeUtf8(MAGIC).writeByte('\n');
                writer.writeUtf8(VERSION).writeByte('\n');
                writer.writeDecimalLong(this.appVersion).writeByte('\n');
                writer.writeDecimalLong(this.valueCount).writeByte('\n');
                writer.writeByte('\n');
                // Iterating the values does not change the access order, so the journal lists
                // entries least recently used first.
                Iterator<Entry> it = this.lruEntries.values().iterator();
                while (it.hasNext()) {
                    Entry entry = it.next();
                    // An entry with an open editor has no complete values yet, so only its key is
                    // written, without lengths.
                    if (entry.currentEditor != null) {
                        writer.writeUtf8(DIRTY).writeByte(' ').writeUtf8(entry.key).writeByte('\n');
                    } else {
                        writer.writeUtf8(CLEAN).writeByte(' ').writeUtf8(entry.key);
                        entry.writeLengths(writer);
                        writer.writeByte('\n');
                    }
                }
            } finally {
                writer.close();
            }
            // The old journal is moved to the backup name before the new one takes its place, so
            // it survives as the backup until the swap is done, and the backup is deleted only
            // after that.
            if (this.fileSystem.exists(this.journalFile)) {
                this.fileSystem.atomicMove(this.journalFile, this.journalFileBackup);
                this.fileSystem.atomicMove(this.journalFileTmp, this.journalFile);
                this.fileSystem.delete(this.journalFileBackup, false);
            } else {
                this.fileSystem.atomicMove(this.journalFileTmp, this.journalFile);
            }
            this.journalWriter = Okio.buffer(this.fileSystem.appendingSink(this.journalFile, false));
            // The rewritten journal starts afresh, so the operation count and the error flags are
            // reset.
            this.operationsSinceRewrite = 0;
            this.hasJournalErrors = false;
            this.mostRecentRebuildFailed = false;
        }
    }
}
