package unnamed;

public final class SerializerHolder {

   /**
    * Always returns the same shared NewVersionSerializer instance.
    */
   public final ValueCodec serializer() {
      return NewVersionSerializer.INSTANCE;
   }
}
