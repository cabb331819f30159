/*
 * Gives callers the one shared NewVersionSerializer object, typed as a ValueCodec, instead of a
 * new serializer per call.
 */
package unnamed;

public final class NewVersionSerializerHolder {

   /**
    * Always returns the same shared NewVersionSerializer instance.
    */
   public final ValueCodec serializer() {
      return NewVersionSerializer.INSTANCE;
   }
}
