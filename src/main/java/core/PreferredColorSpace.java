/*
 * Two color space choices: SRGB and DISPLAY_P3.
 */
package core;

public enum PreferredColorSpace {
  SRGB,
  DISPLAY_P3
}
