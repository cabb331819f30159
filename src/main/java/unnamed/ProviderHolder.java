/*
 * A mutable box for one ProviderRef, held in its public holder field, which any code may read or
 * replace.
 */
package unnamed;

public final class ProviderHolder {
    public ProviderRef holder;
}
