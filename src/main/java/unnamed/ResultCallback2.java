package unnamed;

public interface ResultCallback2 {
  /**
   * Receives a flag together with its message object.
   */
  void onResult(FeatureFlag3 flag, Object message);
}
