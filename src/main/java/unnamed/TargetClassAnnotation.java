package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the class to use with the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TargetClassAnnotation {
    /**
     * Defaults to KSerializer when the annotation names no class; runtime retention keeps it
     * readable by reflection.
     */
    Class with() default KSerializer.class;
}
