/*
 * Mutable pair of strings; match stays null until a caller assigns it.
 */
package unnamed;

/** A value looked up in a list of candidates: query is what is looked for, match the candidate found. */
public final class MatchTarget {
    public String query;
    public String match;

    public MatchTarget(String query) {
        this.query = query;
    }
}
