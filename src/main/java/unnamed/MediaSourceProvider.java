package unnamed;

/**
 * Duration and resolution are keyed by SourceKey. getSpec takes no key.
 */
public interface MediaSourceProvider {

    long getDuration(SourceKey source);

    SourceResult resolve(SourceKey source);

    SourceSpec getSpec();
}
