/*
 * A holder whose INSTANCE is kotlinx's built-in StringSerializer, shared rather than created; the
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The element serializer of the list that LazyValueProvider kind 6 builds (an ArrayList
 * strategy): the list holds plain strings.
 */
public final class DefaultOrdering {
    public static final KSerializer INSTANCE = StringSerializer.INSTANCE;

    private DefaultOrdering() {
    }
}
