/*
 * Returns the shared SerializerImpl.INSTANCE as a ValueCodec; every call gives that same instance.
 */
package unnamed;

public final class SerializerProvider {
	public final ValueCodec serializer() {
		return SerializerImpl.INSTANCE;
	}
}
