package molecule;

/**
 * The withdraw screen's static marker that the merged wallet dispatcher reads before acting (a
 * class-initialisation leftover; it carries nothing).
 */
public final class MoleculeSpec {
}
