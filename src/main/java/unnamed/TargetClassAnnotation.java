package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the class to use with the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TargetClassAnnotation {
    /**
     * Defaults to ValueCodec when the annotation names no class; runtime retention keeps it
     * readable by reflection.
     */
    Class with() default ValueCodec.class;
}
