/*
 * Holds one download's request, target file and progress as plain mutable fields, which the
 * download engine fills while it runs; DownloadTaskManager reports success only when
 * downloadStatus is 3.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A row of the download_task table (DownloadRoomHelper): one download, its request, its target
 * file and its progress. requestBody and errMsg are the only nullable columns.
 */
public final class DownloadTask {
    public long id;
    public String url = "";
    public String fileName = "";
    public String fullPath = "";
    public long weight;
    public String requestMethod = "";
    public String requestBody;
    /**
     * Insertion-ordered, so headers keep the order in which they were put.
     */
    public Map requestHeadMap = new LinkedHashMap();
    public String taskId = "";
    public long contentLength;
    public boolean acceptRanges;
    public long createTime;
    public long nowWriteNum;
    public int threadNum;
    public int downloadStatus;
    public int downloadType;
    public String errMsg;
    /** The download speed last measured while the task runs (not stored). */
    public SpeedInfo speed;

    public DownloadTask() {
    }
}
