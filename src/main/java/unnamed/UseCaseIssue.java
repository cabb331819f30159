package unnamed;

/**
 * A result of resolving a camera feature group that names a problem with the session's use cases
 * (CameraX's FeatureGroupResolutionResult): UseCaseMissing is one.
 */
public interface UseCaseIssue {
}
