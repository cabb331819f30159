/*
 * Draw node that hands each draw call's scope to handler, which must be set before drawing.
 */
package unnamed;

public final class HeaderNode extends ChartFragment implements DrawModifierNode {
  public Function1 handler;

  @Override
  public final void draw(PlaceableHolder contentDrawScope) {
    this.handler.invoke(contentDrawScope);
  }
}
