/*
 * Returns the shared TaskCodec.INSTANCE as the kotlinx.serialization KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TaskSerializerHolder {
    public final KSerializer serializer() {
        return TaskCodec.INSTANCE;
    }
}
