/*
 * Holds one page of rows plus the total row count, and serializes as the fields total and list.
 * The first constructor checks a bitmask of the fields read during decoding; the second builds a
 * page directly. Equality and hashing use total and list only.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import android.annotation.SuppressLint;

import java.util.List;

@kotlinx.serialization.Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class PageResult<T> {
    public static final PageResultCompanion Companion = new PageResultCompanion();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
    public final List list;
    /** Another name of list (the rows of the page), as queryPage's callers read it. */
    public final List items;
    public final int total;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("bz.common.model.PageResult", null, 2);
        // The false argument marks each element as not optional, so both are required when
        // decoding.
        serialDescriptor.addElement("total", false);
        serialDescriptor.addElement("list", false);
        descriptor = serialDescriptor;
    }

    public PageResult(int seen, int total, List list) {
        // Bit 1 marks total and bit 2 marks list, in descriptor order. For example, seen = 1 means
        // list was never read, so the mask test fails and a missing-field exception is thrown.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        this.total = total;
        this.list = list;
        this.items = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageResult)) {
            return false;
        }
        PageResult pageResult = (PageResult) obj;
        return this.total == pageResult.total && Intrinsics.areEqual(this.list, pageResult.list);
    }

    public final int hashCode() {
        // Example: a total of 2 and a list hash of 10 give 10 + 2 * 31 = 72.
        return this.list.hashCode() + (Integer.hashCode(this.total) * 31);
    }

    public final String toString() {
        return "PageResult(total=" + this.total + ", list=" + this.list + ")";
    }

    public PageResult(int total, List list) {
        // A null list throws here before any field is set.
        list.getClass();
        this.total = total;
        this.list = list;
        this.items = list;
    }
}
