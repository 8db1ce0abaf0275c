/*
 * Immutable, serializable description of a withdrawal method: id, name, code and type, plus
 * BigDecimal minimum, maximum, minimum increment and fee.
 */
package app.withdrawal;

import java.io.Serializable;
import java.math.BigDecimal;

public final class WithdrawalMethod implements Serializable {
    /**
     * DEFAULT is null, so any code that reads it must handle null.
     */
    public static final WithdrawalMethod DEFAULT = null;
    /**
     * BigDecimal 10 with scale 0, built once and shared.
     */
    public static final BigDecimal TEN = new BigDecimal(10);

    private final long id;
    private final String name;
    private final String code;
    private final String type;
    private final BigDecimal minimum;
    private final BigDecimal maximum;
    private final BigDecimal minimumIncrement;
    private final BigDecimal fee;

    /**
     * BigDecimal arguments are stored as given, and null is accepted for any of them.
     */
    public WithdrawalMethod(long id, String name, String code, String type, BigDecimal minimum, BigDecimal maximum, BigDecimal minimumIncrement, BigDecimal fee) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.type = type;
        this.minimum = minimum;
        this.maximum = maximum;
        this.minimumIncrement = minimumIncrement;
        this.fee = fee;
    }

    public String getCode() {
        return code;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
