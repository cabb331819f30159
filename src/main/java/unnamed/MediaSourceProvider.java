package unnamed;

/**
 * Duration and resolution are keyed by SourceKey. getSpec takes no key.
 */
public interface MediaSourceProvider {

    long getDuration(SourceRequest source);

    Object resolve(SourceRequest source);

    Object getSpec();

    MediaSource createSource(LayoutNode node);
}
