package unnamed;

/**
 * What a bookmark breadcrumb stands for: the folder (its bid, "0" for the root) whose bookmarks
 * the list shows.
 */
public final class ContentHolder {
    public String folderId;
}
