/*
 * Supplies this type's kotlinx serializer by returning the RetryConfigSerializer singleton
 * instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ToolbarConfigSerializer {
   public final KSerializer serializer() {
      return RetryConfigSerializer.INSTANCE;
   }
}
