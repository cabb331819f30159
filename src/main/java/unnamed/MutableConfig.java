/*
 * Adds the two write operations to a readable option set; insertOption leaves the choice of
 * priority to the implementation.
 */
package unnamed;

/**
 * A camera config that can be changed (CameraX's MutableConfig); MutableOptions is one.
 */
public interface MutableConfig extends ExtraSettings {
    void insertOption(CameraOption option, Object value);

    void insertOptionWithPriority(CameraOption option, PriorityLevel priority, Object value);
}
