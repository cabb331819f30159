/*
 * A plain mutable holder; its fields start as null, false and 0.
 */
package unnamed;

public final class DataRecord {
    public String title;
    public String text;
    public String url;
    public boolean enabled;
    public long timestamp;
}
