/*
 * Strings default to empty rather than null, to fit the NOT NULL columns, and the numbers default
 * to zero.
 */
package unnamed;

/**
 * A row of the backup_log table (DB): one backup file the app wrote, with its name, path, size
 * and kind. Every column is NOT NULL.
 */
public final class BackupLog {
    public long id;
    public long createTime;
    public long updateTime;
    public String name = "";
    public String path = "";
    public long size;
    public int type;

    public BackupLog() {
    }
}
