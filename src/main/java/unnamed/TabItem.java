/*
 * Describes one search site or tool tab through mutable public fields. The three-argument
 * constructor copies title and url unless their mask bits are set. The two-argument constructor
 * builds a tab that holds a list of items. serializer returns the shared TabItemSerializer
 * instance.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * One site of a super-search category (the tabs of the search page, HomeItem.backgroundColor of
 * the category presets): its title, search URL (with the %key% marker) and icon. The settings
 * page's tool tabs use it with a title and their list of items instead.
 */
public final class TabItem {
    public String title;
    public String url;
    public String iconUrl;
    public List items;

    /**
     * Kotlin's default-argument form: bit 1 and 2 of mask leave title and url null, bit 4 and 8
     * leave iconUrl and items null.
     */
    public TabItem(int mask, String title, String url) {
        // For example, mask 1 leaves title null and keeps url, and mask 3 leaves both null. This
        // constructor never assigns iconUrl or items, so they remain null.
        this.title = (mask & 1) == 0 ? title : null;
        this.url = (mask & 2) == 0 ? url : null;
    }

    public TabItem(String title, List items) {
        this.title = title;
        this.items = items;
    }

    /** The serializer of the search_engine url list's items (the stored form StoredTabItem). */
    public static KSerializer<TabItem> serializer() {
        // Every call returns the same INSTANCE, so the serializer is never built per call.
        return TabItemSerializer.INSTANCE;
    }
}
