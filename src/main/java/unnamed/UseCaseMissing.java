/*
 * Value object pairing a string of required use cases with the feature that requires them. equals,
 * hashCode and toString use only requiredUseCases and featureRequiring. The required and feature
 * fields hold the same two references from the constructor.
 */
package unnamed;

public final class UseCaseMissing implements UseCaseIssue {
    public final String requiredUseCases;
    public final Feature featureRequiring;
    /** The same two values under the names the resolver's message reads. */
    public final String required;
    public final Feature feature;

    public UseCaseMissing(String requiredUseCases, Feature featureRequiring) {
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
        this.required = requiredUseCases;
        this.feature = featureRequiring;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UseCaseMissing) {
            UseCaseMissing useCaseMissing = (UseCaseMissing) obj;
            // requiredUseCases is compared with equals, and the feature through
            // StringUtils.isEqual.
            if (this.requiredUseCases.equals(useCaseMissing.requiredUseCases) && StringUtils.isEqual(this.featureRequiring, useCaseMissing.featureRequiring)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 × requiredUseCases hash + feature hash, matching the two
        // fields equals compares.
        return this.featureRequiring.hashCode() + (this.requiredUseCases.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
