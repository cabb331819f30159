/*
 * Stores HTTP-style headers as one flat array alternating names and values, so pair i sits at
 * indexes 2i and 2i + 1. Lookup by name, lookup by index and iteration all read that array
 * directly; newBuilder copies it into a ComponentList for editing, and toString masks the values
 * of sensitive names.
 */
package unnamed;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public static final Headers EMPTY = new Headers(new String[0]);

    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /**
     * Scans from the last pair backward and compares names ignoring case, so the last matching
     * header wins; e.g. ["A","1","a","2"] with "A" returns "2". Returns null when no name matches.
     */
    public final String get(String str) {
        String[] strArr = this.namesAndValues;
        int i = strArr.length - 2;
        // Lowest name index reached when stepping back two at a time from the last name.
        int iHashSpans = EntityInserter.hashSpans(i, 0, -2);
        if (iHashSpans <= i) {
            while (!str.equalsIgnoreCase(strArr[i])) {
                if (i == iHashSpans) {
                    return null;
                }
                i -= 2;
            }
            return strArr[i + 1];
        }
        return null;
    }

    public final String name(int i) {
        // getOrNull gives null for a negative or too-large index and for a stored null, and each
        // of these becomes IndexOutOfBoundsException here; value does the same at 2i + 1.
        String nullable = (String) kotlin.collections.ArraysKt.getOrNull(this.namesAndValues, i * 2);
        if (nullable != null) {
            return nullable;
        }
        throw new IndexOutOfBoundsException("name[" + i + "]");
    }

    public final ComponentList newBuilder() {
        ComponentList componentList = new ComponentList();
        ArrayList items = componentList.items;
        // Arrays.asList only views the array, but addAll copies the references, so edits to the
        // builder leave this object unchanged.
        List<String> listAsList = Arrays.asList(this.namesAndValues);
        items.addAll(listAsList);
        return componentList;
    }

    public final String value(int i) {
        String nullable = (String) kotlin.collections.ArraysKt.getOrNull(this.namesAndValues, (i * 2) + 1);
        if (nullable != null) {
            return nullable;
        }
        throw new IndexOutOfBoundsException("value[" + i + "]");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the arrays exactly, so order and letter case matter here, unlike in get.
        return (obj instanceof Headers) && Arrays.equals(this.namesAndValues, ((Headers) obj).namesAndValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        // Builds every name/value Pair up front, so the iterator walks a snapshot.
        int iSize = size();
        Pair[] colorSpanArr = new Pair[iSize];
        for (int i = 0; i < iSize; i++) {
            colorSpanArr[i] = new Pair(name(i), value(i));
        }
        return new RouteIterator(colorSpanArr);
    }

    public final int size() {
        // An odd-length array leaves its last element out of every count, e.g. five strings give
        // size 2.
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int iSize = size();
        for (int i = 0; i < iSize; i++) {
            String strName = name(i);
            String strValue = value(i);
            sb.append(strName);
            sb.append(": ");
            // Values of names that isSensitive flags print as "██", one line per pair.
            if (StringChecksKt.isSensitive(strName)) {
                strValue = "██";
            }
            sb.append(strValue);
            sb.append("\n");
        }
        return sb.toString();
    }
}
