/*
 * A plain mutable holder. HistoryRecordCoroutine leaves id null for a row it inserts, stores the
 * times as epoch milliseconds and stores logoBase64 as base64 PNG.
 */
package unnamed;

/**
 * A row of the history table (HistoryDB): one visited page. sameDayStr is the day header the list
 * groups it under. selected is the list's check state and is not stored.
 */
public final class History {
    public Long id;
    public Integer weight;
    public String url;
    public String title;
    public String sameDayStr;
    public long visitTime;
    public long createTime;
    public long updateTime;
    public String logoBase64;
    public boolean selected;

    public History() {
    }
}
