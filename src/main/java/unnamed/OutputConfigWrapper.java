/*
 * Pairs a camera OutputConfiguration with a generation counter, so two wrappers are equal only
 * when both the configuration and the generation match.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigWrapper {

    public final OutputConfiguration configuration;

    /**
     * Mutable and part of equals and hashCode, so changing it while the wrapper is a hash set
     * element or map key hides it from lookups.
     */
    public long generation = 1;

    public OutputConfigWrapper(OutputConfiguration outputConfiguration) {
        this.configuration = outputConfiguration;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof OutputConfigWrapper) {
            OutputConfigWrapper outputConfigWrapper = (OutputConfigWrapper) obj;
            if (this.configuration.equals(outputConfigWrapper.configuration) && this.generation == outputConfigWrapper.generation) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // (hash << 5) - hash equals hash * 31; that is then XORed with the generation's hash,
        // which is 1 for the starting generation.
        int hash = this.configuration.hashCode() ^ 31;
        return Long.hashCode(this.generation) ^ ((hash << 5) - hash);
    }
}
