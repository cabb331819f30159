/*
 * Wraps text in Unicode direction marks and embeddings so that it keeps its own direction inside a
 * left-to-right or right-to-left context. The two shared instances differ only in mIsRtlContext.
 * unicodeWrap picks the text's direction with a first-strong heuristic. It then calls
 * getEntryDirection and getExitDirection, which scan the text forward or backward with BidiScanner
 * while tracking how deep the explicit embeddings go, to choose the marks placed before and after
 * the text. Directions are encoded as -1 for LTR, 1 for RTL and 0 for none.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LRM;
    public static final String RLM;
    public static final BidiFormatter LTR;
    public static final BidiFormatter RTL;
    /**
     * Direction of the surrounding text; it decides which mark unicodeWrap adds and whether the
     * text needs an explicit embedding.
     */
    public final boolean mIsRtlContext;

    static {
        DirectionHeuristic defaultHeuristic = DirectionHeuristics.FIRST_STRONG_LTR;
        // LRM and RLM are the Unicode left-to-right and right-to-left marks, U+200E and U+200F,
        // which are 8206 and 8207 in decimal.
        LRM = Character.toString((char) 8206);
        RLM = Character.toString((char) 8207);
        LTR = new BidiFormatter(false);
        RTL = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        DirectionHeuristic ltrHeuristic = DirectionHeuristics.LTR;
        mIsRtlContext = isRtlContext;
    }

    /** Returns -1 for LTR, 1 for RTL and 0 when the start of the text has no strong direction. */
    public static int getEntryDirection(CharSequence charSequence) {
        BidiScanner bidiScanner = new BidiScanner(charSequence);
        bidiScanner.position = 0;
        // firstNonEmptyLevel stays 0 until a non-whitespace character is seen inside an embedding.
        // level counts the open embeddings, and levelDirection holds the direction of the latest
        // push; a pop resets it to 0.
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int level = 0;
        while (bidiScanner.position < bidiScanner.length && firstNonEmptyLevel == 0) {
            byte directionality;
            CharSequence text = bidiScanner.text;
            char charAt = text.charAt(bidiScanner.position);
            bidiScanner.currentChar = charAt;
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(text, bidiScanner.position);
                bidiScanner.position += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                bidiScanner.position++;
                char c = bidiScanner.currentChar;
                // Characters below 1792 are classified from the scanner's precomputed table, while
                // other characters and surrogate pairs go through Character.getDirectionality.
                directionality = c < 1792 ? BidiScanner.DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
            }
            // The case values are Character.DIRECTIONALITY constants: 0 is L, 1 and 2 are R and
            // AL, 9 is whitespace, 14 and 15 are LRE and LRO, 16 and 17 are RLE and RLO, and 18 is
            // PDF.
            switch (directionality) {
                case 0:
                    // A strong character outside any embedding decides the answer at once; inside
                    // an embedding it only records the depth, which ends the loop.
                    if (level == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = level;
                    break;
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = level;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    level++;
                    levelDirection = -1;
                    break;
                case 16:
                case 17:
                    level++;
                    levelDirection = 1;
                    break;
                case 18:
                    level--;
                    levelDirection = 0;
                    break;
                default:
                    // Other non-whitespace characters also record the depth; at level 0 the value
                    // stays 0, so scanning continues.
                    firstNonEmptyLevel = level;
                    break;
            }
        }
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // If no pop came after the latest push, that push opened the level of the first content,
        // so its direction is returned. Example: RLE, space, "a": the RLE sets level 1 and
        // direction 1, the space is skipped, "a" records level 1, and 1 is returned even though
        // "a" is LTR.
        if (levelDirection != 0) {
            return levelDirection;
        }
        // Walk back to find the embedding that opened the first non-empty level.
        while (bidiScanner.position > 0) {
            // Going backward, a PDF reopens a level and a push closes one; the push whose depth
            // equals firstNonEmptyLevel gives the direction.
            switch (bidiScanner.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /** Returns -1 for LTR, 1 for RTL and 0 when the end of the text has no strong direction. */
    public static int getExitDirection(CharSequence charSequence) {
        BidiScanner bidiScanner = new BidiScanner(charSequence);
        // Scanning starts at the end and moves backward, so a PDF raises level and the push that
        // matches it lowers level.
        bidiScanner.position = bidiScanner.length;
        int level = 0;
        int lastNonEmptyLevel = 0;
        while (bidiScanner.position > 0) {
            switch (bidiScanner.previousDirectionality()) {
                case 0:
                    // From the end, the first strong character at level 0 decides; inside an
                    // embedding, only the first depth where content is met is recorded.
                    if (level == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                    break;
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    // When the scan reaches the push that opened the level of the last content,
                    // that push's direction is returned. Example: RLE "abc" PDF: the PDF sets
                    // level 1, "c" records 1, then the RLE matches and 1 is returned.
                    if (lastNonEmptyLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        DirectionHeuristic heuristic = DirectionHeuristics.FIRST_STRONG_LTR;
        // Null input gives null; an empty sequence gets only the marks chosen below.
        if (charSequence == null) {
            return null;
        }
        // isRtl is the overall direction of the text, found by the FIRST_STRONG_LTR heuristic.
        boolean isRtl = heuristic.isRtl(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean startIsRtl = (isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(charSequence.length(), charSequence);
        String markAfter = "";
        // The leading mark: in an LTR context an LRM is added when the start reads as RTL or opens
        // with an RTL embedding. In an RTL context an RLM is added when the start does not read as
        // RTL or opens with an LTR embedding. In every other case nothing is added.
        spannableStringBuilder.append(!this.mIsRtlContext && (startIsRtl || getEntryDirection(charSequence) == 1) ? LRM : this.mIsRtlContext && (!startIsRtl || getEntryDirection(charSequence) == -1) ? RLM : "");
        // Text whose direction differs from the context is enclosed in an explicit embedding: RLE
        // (8235) or LRE (8234) before it and PDF (8236) after it.
        if (isRtl != this.mIsRtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark follows the same rule as the leading one, but uses the exit direction
        // in place of the entry direction.
        boolean endIsRtl = (isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(charSequence.length(), charSequence);
        if (!this.mIsRtlContext && (endIsRtl || getExitDirection(charSequence) == 1)) {
            markAfter = LRM;
        } else if (this.mIsRtlContext && (!endIsRtl || getExitDirection(charSequence) == -1)) {
            markAfter = RLM;
        }
        spannableStringBuilder.append(markAfter);
        return spannableStringBuilder;
    }
}
