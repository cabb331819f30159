package unnamed;

/** The anchor a scroll result is computed against (MultiTaskRunner kind 7). */
public interface ScrollAnchor {
}
