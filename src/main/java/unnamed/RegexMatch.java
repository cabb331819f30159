/*
 * Wraps a Matcher that has already found a match in input, and reads that match's text, bounds and
 * groups from it. next() leaves this Matcher untouched. It builds a fresh Matcher of the same
 * pattern on the same input and has CommonUtils.matchAt search it from a computed index.
 */
package unnamed;

import java.util.regex.Matcher;

/**
 * One match of a regular expression in a text (Kotlin's MatchResult over a java.util.regex
 * Matcher): the matched text, its range, its groups, and the next match after it.
 */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public String getValue() {
        return matcher.group();
    }

    /** Start of the match (inclusive). */
    public int getStart() {
        return matcher.start();
    }

    /** End of the match (exclusive). */
    public int getEnd() {
        return matcher.end();
    }

    /** Group index's text, or null when that group did not take part in the match. */
    public String group(int index) {
        return matcher.group(index);
    }

    public int groupCount() {
        return matcher.groupCount();
    }

    /** The next match after this one (an empty match moves on by one character), or null. */
    public RegexMatch next() {
        // An empty match would be found again where it stands, so the search moves on one. A match
        // from 3 to 7 resumes at 7, and an empty match at 3 resumes at 4. An index past the
        // input's length gives null.
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return CommonUtils.matchAt(nextMatcher, nextIndex, input);
    }
}
