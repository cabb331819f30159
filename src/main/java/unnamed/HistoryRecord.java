/*
 * Mutable URL entry with title, MIME type, progress, timing and completion; timestamp holds its
 * creation time in milliseconds.
 */
package unnamed;

public final class HistoryRecord {

    public Long id;
    public String title;
    public String url;
    public String mimeType;
    public int progress;
    public long startTime;
    public long endTime;
    public boolean completed;
    public Long timestamp;

    public HistoryRecord() {
        this.timestamp = System.currentTimeMillis();

    }

}
