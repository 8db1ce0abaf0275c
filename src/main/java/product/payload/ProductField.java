package product.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One input field of a product form (for example an account number) with its validation rules.
 */
public final class ProductField {
    @SerializedName("key")
    private String key;
    @SerializedName("label")
    private String label;
    @SerializedName("hint")
    private String hint;
    @SerializedName("type")
    private String type;
    @SerializedName("validations")
    private List<ValidationRule> validations;

    public final String getKey() {
        return key;
    }

    public final String getLabel() {
        return label;
    }

    public final String getHint() {
        return hint;
    }

    public final String getType() {
        return type;
    }

    public final List<ValidationRule> getValidations() {
        return validations;
    }
}
