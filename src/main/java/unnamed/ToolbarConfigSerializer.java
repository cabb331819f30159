package unnamed;

/**
 * Returns the shared codec instance; no new serializer is created per call.
 */
public final class ToolbarConfigSerializer {
   public final ValueCodec serializer() {
      return SearchSourceItemSerializer.INSTANCE;
   }
}
