/*
 * Returns the shared SerializerInstance.INSTANCE codec from every serializer() call.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueCodec serializer(){
        return SerializerInstance.INSTANCE;
    }
}
