/*
 * The three searches share one shape. First, a value at or past the end of the text returns the
 * last paragraph. Then a binary search runs over half-open ranges [start, end). The paragraphs
 * must be sorted and contiguous. When no range holds the value, the result is -(insertion point +
 * 1), as with Arrays.binarySearch.
 */
package unnamed;

import java.util.List;

/**
 * Binary searches over the ParagraphInfo list of a multi-paragraph text (Compose's
 * findParagraphByIndex / ByLineIndex / ByY).
 */
public final class ParagraphSearch {
    private ParagraphSearch() {
    }

    /** The paragraph holding character offset (the last one for an offset at the end). */
    public static int byOffset(int offset, List paragraphs) {
        // With an empty list, last is -1 and the get call throws.
        int last = paragraphs.size() - 1;
        // For example, with paragraphs [0,10) and [10,25), offset 25 (the text's end) or beyond
        // returns 1 without searching.
        if (offset >= ((ParagraphInfo) paragraphs.get(last)).endIndex) {
            return last;
        }
        int low = 0;
        int high = last;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphs.get(mid);
            if (info.startIndex > offset) {
                high = mid - 1;
            } else if (info.endIndex <= offset) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        // Reached only when the offset lies in no range. For example, offset -1 with the first
        // start at 0 ends with low 0 and returns -1.
        return -(low + 1);
    }

    /** The paragraph holding line. */
    public static int byLineIndex(int line, List paragraphs) {
        int last = paragraphs.size() - 1;
        if (line >= ((ParagraphInfo) paragraphs.get(last)).endLineIndex) {
            return last;
        }
        int low = 0;
        int high = last;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphs.get(mid);
            if (info.startLineIndex > line) {
                high = mid - 1;
            } else if (info.endLineIndex <= line) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** The paragraph at vertical position y (the first or last one above or below the text). */
    public static int byVertical(List paragraphs, float y) {
        int last = paragraphs.size() - 1;
        // Any y at or above the top edge maps to the first paragraph.
        if (y <= 0.0f) {
            return 0;
        }
        if (y >= ((ParagraphInfo) paragraphs.get(last)).bottom) {
            return last;
        }
        int low = 0;
        int high = last;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphs.get(mid);
            // Tops are inclusive and bottoms exclusive. With [0,20) and [20,50), y = 20 falls in
            // the second paragraph.
            if (info.top > y) {
                high = mid - 1;
            } else if (info.bottom <= y) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
