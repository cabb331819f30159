/*
 * A plain mutable row record for one thread's byte range of a download and its progress. All
 * fields are public and set after the no-argument constructor.
 */
package unnamed;

/**
 * A row of the download_chunks table (DownloadRoomHelper): the byte range [start, end] of the
 * download task jobId that one thread fetches, and how far it has got (nowSeek).
 */
public final class DownloadChunkEntity {
    public long id;
    public long jobId;
    public long start;
    public long end;
    public long size;
    public long nowSeek;

    public DownloadChunkEntity() {
    }
}
