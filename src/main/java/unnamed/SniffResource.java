package unnamed;

/**
 * One resource a page loaded, as the sniffed-resource list shows it (MultiTypeAdapter viewType 4,
 * FileListController): its address and request method, its kind (the tab it is sorted under),
 * the content type the server sent, the file ending taken from the address (blank when unknown),
 * its size in bytes (0 or less when unknown) and the time it was loaded (ms), by which the list
 * sorts.
 */
public final class SniffResource {
    public String url;
    public String method;
    public FileType type;
    public String contentType;
    public String fileEnd = "";
    public long size;
    public long time;
}
