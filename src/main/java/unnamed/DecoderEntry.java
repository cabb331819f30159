/*
 * A single-method interface; implementers return the int by which their entry is ranked.
 */
package unnamed;

/**
 * A decoder found by service discovery (Coil's DecoderServiceLoaderTarget); entries are sorted by
 * priority, highest first.
 */
public interface DecoderEntry {
    int priority();
}
