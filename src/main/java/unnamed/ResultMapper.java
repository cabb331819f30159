/*
 * Function that evaluates each input node against one fixed DOM element through the owner's
 * delegate.
 */
package unnamed;

import java.util.function.Function;

/** @noinspection ALL */
public final class ResultMapper implements Function {
  public final CachingEvaluator owner;
  public final DomElement context;

  public ResultMapper(CachingEvaluator owner, DomElement context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final Object apply(Object node) {
    // The input must be a DomNode, or the cast throws ClassCastException.
    return owner.delegate.evaluate(context, (DomNode) node);
  }
}
