/*
 * Supplies one value derived from a GeneratedDescriptor, picked by kind. Kind 0 gives the source's
 * child serializers, kind 1 the descriptors of its type-parameter serializers, and any other kind
 * a hash code computed from the descriptor and its type-parameter descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueSupplier2 implements Supplier2 {
    public final int kind;
    public final GeneratedDescriptor descriptor;

    public ValueSupplier2(GeneratedDescriptor generatedDescriptor, int i) {
        this.kind = i;
        this.descriptor = generatedDescriptor;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ChildSerializerProvider provider = this.descriptor.serializerSource;
                if (provider == null) {
                    // With no serializer source, kind 0 returns the shared empty array rather than
                    // null.
                    return ChannelCache.EMPTY_ARRAY;
                }
                return provider.getChildSerializers();
            case 1:
                ChildSerializerProvider provider2 = this.descriptor.serializerSource;
                ArrayList arrayList = null;
                if (provider2 != null) {
                    ValueCodec[] codecs = provider2.getTypeParameterSerializers();
                    // The list is sized to the codec count. Its order follows the codecs, one
                    // descriptor for each codec.
                    arrayList = new ArrayList(codecs.length);
                    for (ValueCodec valueCodec : codecs) {
                        arrayList.add(valueCodec.getDescriptor());
                    }
                }
                // The list stays null when there is no source, and toArrayOrEmpty then gives an
                // empty result.
                return EntityInserter.toArrayOrEmpty(arrayList);
            default:
                GeneratedDescriptor generatedDescriptor = this.descriptor;
                // Reading the lazy value here may compute the type-parameter descriptors on first
                // use.
                return OptionsResolver.computeHashCode(generatedDescriptor, (TypeDescriptor[]) ((LazyValue) generatedDescriptor.typeParameterDescriptors).getValue());
        }
    }
}
