/*
 * Declares this decoder entry with a fixed priority of 0.
 */
package unnamed;

/**
 * The animated-image decoder entry of the image loader's service list (the only decoder entry).
 */
public final class SecondaryServiceEntry implements DecoderEntry {
    @Override
    public int priority() {
        return 0;
    }
}
