package core;

/**
 * Declaration order fixes ordinal(); reordering changes those values.
 */
public enum ColorSpace2 {
  SRGB,
  DISPLAY_P3
}
