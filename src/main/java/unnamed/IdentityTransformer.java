/*
 * A Transformer that hands back the value it receives, unchanged.
 */
package unnamed;

public final class IdentityTransformer implements Transformer {
  @Override
  public Value transform(Value acc) {
    return acc;
  }
}
