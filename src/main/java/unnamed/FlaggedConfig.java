/*
 * Concrete BaseConfig that passes its int and two flags straight to the superclass.
 */
package unnamed;

public final class FlaggedConfig extends BaseConfig {
  public FlaggedConfig(int i, boolean z, boolean z2) {
    super(i, z, z2);
  }
}
