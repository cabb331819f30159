/*
 * Mutable row object for one stored script value. getKey and getValue expose k and v under the
 * names that key-value callers expect.
 */
package unnamed;

/**
 * A value a user script stored with GM_setValue (a gm_kv row): id, the script's sno, the key k
 * and the value v (stored as a UTF-8 blob).
 */
public final class GmKv {
    public Long id;
    public String sno;
    public String k;
    public String v;

    public GmKv(Long id, String sno, String k, String v) {
        this.id = id;
        this.sno = sno;
        this.k = k;
        this.v = v;
    }

    public final String getKey() {
        return this.k;
    }

    public final String getValue() {
        return this.v;
    }
}
