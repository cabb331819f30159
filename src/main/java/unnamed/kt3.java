/*
 * An immutable set of ten long values, compared and hashed field by field.
 */
package unnamed;

public final class kt3 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;

    public kt3(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    /**
     * Picks one of four values from two flags: true and true gives b, true and false gives d,
     * false and true gives g, and false and false gives i.
     */
    public final long a(boolean primary, boolean pressed) {
        return primary ? (pressed ? this.b : this.d) : (pressed ? this.g : this.i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof kt3)) {
            return false;
        }
        kt3 other = (kt3) obj;
        return this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d && this.e == other.e && this.f == other.f && this.g == other.g && this.h == other.h && this.i == other.i && this.j == other.j;
    }

    @Override
    public final int hashCode() {
        // Folds a through i into the hash with a multiplier of 31 through mixHash, then adds the
        // hash of j, so all ten fields that equals compares are used.
        return Long.hashCode(this.j) + AppendUtil.mixHash(AppendUtil.mixHash(AppendUtil.mixHash(AppendUtil.mixHash(AppendUtil.mixHash(AppendUtil.mixHash(AppendUtil.mixHash(AppendUtil.mixHash(Long.hashCode(this.a) * 31, 31, this.b), 31, this.c), 31, this.d), 31, this.e), 31, this.f), 31, this.g), 31, this.h), 31, this.i);
    }
}
