/*
 * Size in whole pixels with value semantics. Two instances are equal exactly when px matches, the
 * hash equals Integer's hash of px, and it prints as Pixels(px=N).
 */
package unnamed;

public final class PixelSize implements SizeDimension {
  public final int px;

  public PixelSize(int px) {
    this.px = px;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof PixelSize && this.px == ((PixelSize) o).px;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.px);
  }

  @Override
  public final String toString() {
    return "Pixels(px=" + this.px + ")";
  }
}
