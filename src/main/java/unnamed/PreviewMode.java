/*
 * Three preview settings, OFF, ON and PREVIEW, with ordinals 0 to 2.
 */
package unnamed;

public enum PreviewMode {
  OFF,

  ON,

  PREVIEW
}
