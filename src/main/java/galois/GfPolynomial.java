/*
 * Stores a field polynomial with leading zeros stripped in the constructor, so isZero can check
 * only the first coefficient.
 */
package galois;

import java.util.Arrays;

/**
 * A polynomial over a GfField, highest degree first; leading zero coefficients are dropped.
 */
public final class GfPolynomial {
    public final GfField field;
    public final int[] coefficients;

    public GfPolynomial(GfField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        // Stopping before the last index keeps one 0 for all-zero input: {0,0,3} becomes {3},
        // {0,0} becomes {0}.
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = first == 0 ? coefficients : Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }
}
