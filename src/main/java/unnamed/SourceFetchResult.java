/*
 * Holder for a fetched source, its optional MIME type and its data source. equals compares source
 * and mimeType by value and dataSource by identity, and hashCode mixes all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SourceFetchResult implements b51 {
    public final am0 dataSource;
    public final String mimeType;
    public final as1 source;

    public SourceFetchResult(as1 source, String mimeType, am0 dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult sourceFetchResult = (SourceFetchResult) obj;
        return Intrinsics.areEqual(this.source, sourceFetchResult.source) && Intrinsics.areEqual(this.mimeType, sourceFetchResult.mimeType) && this.dataSource == sourceFetchResult.dataSource;
    }

    public final int hashCode() {
        int hash = this.source.hashCode() * 31;
        String str = this.mimeType;
        // Computes (source*31 + mimeHash)*31 + dataSource, with a null mimeType counting as 0. For
        // example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026. source and dataSource must be
        // non-null here.
        return this.dataSource.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
