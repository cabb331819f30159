package unnamed;

import android.graphics.Color;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads and writes home items through the database and refreshes every visible HomePage after an
 * insert, and after a removal when asked to.
 */
public final class HomeItemRepository implements ItemSource {
    public final AppDatabase database;
    public final EntityInsertAdapter homeCache;
    public final EntityInserter idCache;
    public final EntityInserter pathCache;

    public HomeItemRepository(AppDatabase database) {
        this.database = database;
        this.homeCache = new EntityInsertAdapter(9);
        this.idCache = new EntityInserter(9);
        this.pathCache = new EntityInserter(10);
    }

    /**
     * Maps the current row to a CachedPage by column name. A column missing from the result (index
     * -1) leaves that field at its default. SQL NULL becomes Java null, except createTime and
     * updateTime, which are read as plain longs.
     */
    public static CachedPage cursorToItem(Statement statement) {
        int idIndex = CursorUtil.getColumnIndex(statement, "id");
        int weightIndex = CursorUtil.getColumnIndex(statement, "weight");
        int titleIndex = CursorUtil.getColumnIndex(statement, "title");
        int urlIndex = CursorUtil.getColumnIndex(statement, "url");
        int bgColorIndex = CursorUtil.getColumnIndex(statement, "bgColor");
        int fontColorIndex = CursorUtil.getColumnIndex(statement, "fontColor");
        int logoUrlIndex = CursorUtil.getColumnIndex(statement, "logoUrl");
        int iconTypeIndex = CursorUtil.getColumnIndex(statement, "iconType");
        int createTimeIndex = CursorUtil.getColumnIndex(statement, "createTime");
        int updateTimeIndex = CursorUtil.getColumnIndex(statement, "updateTime");
        int bidIndex = CursorUtil.getColumnIndex(statement, "bid");
        int pbidIndex = CursorUtil.getColumnIndex(statement, "pbid");
        int folderIndex = CursorUtil.getColumnIndex(statement, "isFolder");
        int extIndex = CursorUtil.getColumnIndex(statement, "ext");
        int itemTypeIndex = CursorUtil.getColumnIndex(statement, "itemType");
        int widthIndex = CursorUtil.getColumnIndex(statement, "width");
        int heightIndex = CursorUtil.getColumnIndex(statement, "height");
        int spanSizeIndex = CursorUtil.getColumnIndex(statement, "spanSize");
        CachedPage value = new CachedPage();
        if (idIndex != -1) {
            value.id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
        }
        if (weightIndex != -1) {
            value.weight = statement.isNull(weightIndex) ? null : Long.valueOf(statement.getLong(weightIndex));
        }
        if (titleIndex != -1) {
            value.title = statement.isNull(titleIndex) ? null : statement.getString(titleIndex);
        }
        if (urlIndex != -1) {
            value.url = statement.isNull(urlIndex) ? null : statement.getString(urlIndex);
        }
        if (bgColorIndex != -1) {
            value.bgColor = statement.isNull(bgColorIndex) ? null : statement.getString(bgColorIndex);
        }
        if (fontColorIndex != -1) {
            value.fontColor = statement.isNull(fontColorIndex) ? null : statement.getString(fontColorIndex);
        }
        if (logoUrlIndex != -1) {
            value.logoUrl = statement.isNull(logoUrlIndex) ? null : statement.getString(logoUrlIndex);
        }
        if (iconTypeIndex != -1) {
            value.iconType = statement.isNull(iconTypeIndex) ? null : Integer.valueOf((int) statement.getLong(iconTypeIndex));
        }
        if (createTimeIndex != -1) {
            value.createTime = statement.getLong(createTimeIndex);
        }
        if (updateTimeIndex != -1) {
            value.updateTime = statement.getLong(updateTimeIndex);
        }
        if (bidIndex != -1) {
            value.bid = statement.isNull(bidIndex) ? null : statement.getString(bidIndex);
        }
        if (pbidIndex != -1) {
            value.pbid = statement.isNull(pbidIndex) ? null : statement.getString(pbidIndex);
        }
        if (folderIndex != -1) {
            Integer intValue = statement.isNull(folderIndex) ? null : Integer.valueOf((int) statement.getLong(folderIndex));
            // Stored as an integer: any non-zero value reads as true, and NULL stays null.
            value.isFolder = intValue != null ? Boolean.valueOf(intValue.intValue() != 0) : null;
        }
        if (extIndex != -1) {
            value.ext = statement.isNull(extIndex) ? null : statement.getString(extIndex);
        }
        if (itemTypeIndex != -1) {
            value.itemType = statement.isNull(itemTypeIndex) ? null : Integer.valueOf((int) statement.getLong(itemTypeIndex));
        }
        if (widthIndex != -1) {
            value.width = statement.isNull(widthIndex) ? null : Integer.valueOf((int) statement.getLong(widthIndex));
        }
        if (heightIndex != -1) {
            value.height = statement.isNull(heightIndex) ? null : Integer.valueOf((int) statement.getLong(heightIndex));
        }
        if (spanSizeIndex != -1) {
            value.spanSize = statement.isNull(spanSizeIndex) ? null : Integer.valueOf((int) statement.getLong(spanSizeIndex));
        }
        return value;
    }

    /**
     * Each bit of defaults replaces the matching argument: 4 gives a random background colour, 8
     * white text, 16 icon type 0, 32 an empty logo, 64 the current time as weight, and 128 a
     * generated bid. The value 8188 sets all six of these bits.
     */
    public static void createItem(HomeItemRepository repository, String title, String url, String bgColor, String fontColor, int iconType, String logoUrl, long weight, String bid, int defaults) {
        Object result;
        if ((defaults & 4) != 0) {
            bgColor = CommonUtils.randomColorHex();
        }
        String textColor = (defaults & 8) != 0 ? "#FFFFFF" : fontColor;
        if ((defaults & 16) != 0) {
            iconType = 0;
        }
        String logo = (defaults & 32) != 0 ? "" : logoUrl;
        if ((defaults & 64) != 0) {
            weight = System.currentTimeMillis();
        }
        if ((defaults & 128) != 0) {
            String uuid = UUID.randomUUID().toString();
            uuid.getClass();
            // The bid is the absolute hash of the UUID with dashes removed, followed by the
            // absolute hash of the current time, both written as decimal text.
            bid = String.valueOf(Math.abs(StringAffixKt.replace(StringAffixKt.replace(uuid, "-", ""), "/", "").hashCode())) + Math.abs(((Long) Long.valueOf(System.currentTimeMillis())).hashCode());
        }
        // These calls throw NullPointerException at once if a required argument is null. bid and
        // the text colour are not checked.
        repository.getClass();
        title.getClass();
        url.getClass();
        bgColor.getClass();
        logo.getClass();
        // Only colours given by the caller are validated; an invalid colour skips the insert.
        try {
            // Colours are parsed only for icon type 0. Any exception from parsing turns result
            // into an ErrorResult, and then nothing is inserted.
            if (iconType == 0) {
                Color.parseColor(bgColor);
                Color.parseColor(textColor);
            }
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = new ErrorResult(error);
        }
        if (!(result instanceof ErrorResult)) {
            CachedPage homeItem = new CachedPage();
            homeItem.title = title;
            homeItem.url = url;
            homeItem.bgColor = bgColor;
            homeItem.fontColor = textColor;
            homeItem.iconType = iconType;
            homeItem.logoUrl = logo;
            homeItem.weight = weight;
            homeItem.bid = bid;
            // New items always start at the top level (parent bid "0") and are never folders.
            homeItem.pbid = "0";
            homeItem.isFolder = Boolean.FALSE;
            AppDatabase database = repository.database;
            // The insert runs only when both lookups, one keyed by the url and one by the bid,
            // find no item. Otherwise the call does nothing and no page is refreshed.
            if ((CachedPage) DbUtil.execute(database, true, false, new DbTask(11, url)) == null
                    && (CachedPage) DbUtil.execute(database, true, false, new DbTask(10, bid)) == null) {
                DbUtil.execute(database, false, true, new HomeItemsTask(repository, new CachedPage[]{homeItem}, 1));
                // containers is a CopyOnWriteArrayList, so this loop walks a snapshot and
                // tolerates containers being added or removed meanwhile.
                Iterator iterator = ((CopyOnWriteArrayList) TabManager.instance.containers).iterator();
                while (iterator.hasNext()) {
                    for (Page page : (Iterable<Page>) ((PageContainer) iterator.next()).getPages()) {
                        if (page instanceof HomePage && page.visible) {
                            ((HomePage) page).refresh();
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getItemType() {
        return "home_item";
    }

    public final List getAllItems() {
        AppDatabase repository = this.database;
        return (List) DbUtil.execute(repository, true, false, new DatabaseTask(23));
    }

    public final CachedPage findById(Long id) {
        return (CachedPage) DbUtil.execute(this.database, true, false, new HomeItemLoader(id, 1));
    }

    @Override
    public final List queryItems(TaggedHolder query) {
        TreeMap treeMap = MapConstants.QUERY_POOL;
        TaggedHolder build = ComposeUtils.prepareQuery(query).build();
        return (List) DbUtil.execute(this.database, true, false, new QueryFunction((String) build.query, build, this, 11));
    }

    @Override
    public final int countItems(TaggedHolder query) {
        TreeMap treeMap = MapConstants.QUERY_POOL;
        TaggedHolder build = ComposeUtils.prepareQuery(query).build();
        return ((Number) DbUtil.execute(this.database, true, false, new QueryFunction((String) build.query, build, 10))).intValue();
    }

    public final void updateItem(CachedPage item) {
        item.getClass();
        DbUtil.execute(this.database, false, true, new DispatchLambda2(22, this, item));
    }

    /**
     * A folder bookmark becomes an item that links to the bookmark route, with the entity's
     * parentBid as the pbid query parameter. A null title or url becomes an empty string. The
     * flags 8188 let createItem generate colours, weight and bid.
     */
    public void addBookmarkItem(BookmarkEntity bookmarkEntity) {
        bookmarkEntity.getClass();
        boolean isFolder = StringUtils.areEqual(bookmarkEntity.isFolder, Boolean.TRUE);
        String title = bookmarkEntity.title;
        if (isFolder) {
            createItem(this, title == null ? "" : title, AppendUtil.concat(Destination.bookmark.route, "?pbid=", bookmarkEntity.parentBid), null, null, 0, null, 0L, null, 8188);
            return;
        }
        String itemTitle = title == null ? "" : title;
        String url = bookmarkEntity.url;
        createItem(this, itemTitle, url == null ? "" : url, null, null, 0, null, 0L, null, 8188);
    }

    /**
     * Deletes the item. Pages are refreshed only when performRefresh is true, so a caller removing
     * several items can pass false and refresh once at the end.
     */
    public void removeItem(CachedPage item, boolean performRefresh) {
        item.getClass();
        DbUtil.execute(this.database, false, true, new HomeItemsTask(this, new CachedPage[]{item}, 0));
        if (performRefresh) {
            Iterator iterator = ((CopyOnWriteArrayList) TabManager.instance.containers).iterator();
            while (iterator.hasNext()) {
                for (Page page : (Iterable<Page>) ((PageContainer) iterator.next()).getPages()) {
                    if (page instanceof HomePage && page.visible) {
                        ((HomePage) page).refresh();
                    }
                }
            }
        }
    }
}
