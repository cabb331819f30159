/*
 * Creates a data-access object over a download Room database, chosen by kind.
 */
package unnamed;

import bz.download.DownloadRoomHelper_Impl;

public final class RoomDaoFactory implements Supplier2 {
    public final int kind;
    public final DownloadRoomHelper_Impl impl;

    public RoomDaoFactory(DownloadRoomHelper_Impl downloadRoomHelper_Impl, int i) {
        this.kind = i;
        this.impl = downloadRoomHelper_Impl;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        int i = this.kind;
        DownloadRoomHelper_Impl downloadRoomHelper_Impl = this.impl;
        // Kind 0 gives a DownloadTaskDao and any other kind a BlockLayoutHelper; each get builds a
        // new object over the same database.
        switch (i) {
            case 0:
                return new DownloadTaskDao(downloadRoomHelper_Impl);
            default:
                return new BlockLayoutHelper(downloadRoomHelper_Impl);
        }
    }
}
