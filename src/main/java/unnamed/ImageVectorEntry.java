/*
 * A value key pairing a text-layout key with config flags; equals, hashCode and toString all use
 * both fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public final TextLayoutKey imageVector;
    public final int configFlags;

    public ImageVectorEntry(TextLayoutKey textLayoutKey, int i) {
        this.imageVector = textLayoutKey;
        this.configFlags = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another ImageVectorEntry that has an equal key and the same flags.
            return (obj instanceof ImageVectorEntry) && this.imageVector.equals(((ImageVectorEntry) obj).imageVector) && this.configFlags == ((ImageVectorEntry) obj).configFlags;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31. Example: a key hash of 2 and flags of 5
        // give 67.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return AppendUtil.appendTail(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }

}
