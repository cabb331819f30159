package unnamed;

/**
 * Returns the shared codec instance; no new serializer is created per call.
 */
public final class AppDataSerializer {
   public final ValueCodec serializer() {
      return HomeViewSettingSerializer.INSTANCE;
   }
}
