package enums;

/**
 * The switch helper of enums the shrinker turned into ints (value = ordinal + 1), as EnumUnboxing.
 */
public final class EnumOrdinals {

    public static int ordinal(int value) {
        return EnumUnboxing.ordinal(value);
    }
}
