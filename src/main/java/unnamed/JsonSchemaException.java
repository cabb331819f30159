/*
 * A SerializationException subtype carrying only a message, so existing handlers of
 * SerializationException also catch it.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

/** A JSON schema conflict found while reading a descriptor (kotlinx's JsonException). */
public final class JsonSchemaException extends SerializationException {
    public JsonSchemaException(String message) {
        super(message);
    }
}
