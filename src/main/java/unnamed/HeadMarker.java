/*
 * ChartFragment subclass with no state of its own; it only prints as <Head>.
 */
package unnamed;

public final class HeadMarker extends ChartFragment {
  @Override
  public final String toString() {
    return "<Head>";
  }
}
