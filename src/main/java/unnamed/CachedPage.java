/*
 * Holds one home-bar card record with public fields that HomeBarAdapter reads directly: title,
 * url, favicon and kind pick the card's look, uuid and textColor its colors, and weight its view
 * type. The no-argument constructor fills in defaults, and the int constructor leaves every field
 * unset.
 */
package unnamed;

@TargetClassAnnotation
public final class CachedPage {
    public static final CachedPageCompanion Companion = new CachedPageCompanion();

    public boolean addButton;

    public Long createdAt;

    public String favicon;

    public String groupName;

    public Integer iconType;

    public Integer order;

    public long lastVisited;

    public Boolean locked;

    public String note;

    public String path;

    public Integer kind;

    public String sizeKey;

    public Integer weight;

    public Integer span;

    public String title;

    public String textColor;

    public Long updatedAt;

    public String uuid;

    public long visitCount;

    public String url;

    /**
     * Defaults: updatedAt is now, uuid is a random color hex that HomeBarAdapter parses as the
     * card background, text is white, and weight 0 matches the only view type HomeBarAdapter
     * registers.
     */
    public CachedPage() {
        updatedAt = System.currentTimeMillis();
        uuid = CommonUtils.randomColorHex();
        textColor = "#FFFFFF";
        Integer zero = kind = 0;
        sizeKey = "0";
        locked = Boolean.FALSE;
        weight = zero;
        span = 1;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setNote(String str) {
        this.note = str;
    }

    /** The cached icon file of the item's site, shown by the home icon list (kept in note, no column). */
    public final void setIcon(String icon) {
        setNote(icon);
    }

    /**
     * Applies no defaults: object fields stay null, booleans false and longs 0.
     */
    public CachedPage(int unused) {
    }
}
