package unnamed;

public interface ResultCallback2 {
  /**
   * Receives a flag together with its message object.
   */
  void onResult(FeatureFlag3 flag, Object message);

  /** Another name of onResult: sets the key's value (ResultMapper3 19 sets Prefs.flag so). */
  default void put(FeatureFlag3 flag, Object value) {
    onResult(flag, value);
  }
}
