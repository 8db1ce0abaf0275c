/*
 * Immutable holder for one phone string, which Gson reads and writes under the JSON key "phone".
 */
package phone;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PhoneNumber {
    @SerializedName("phone")
    private final String value;

    /**
     * A null phone is rejected when the object is built.
     */
    public PhoneNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "phone");
        this.value = str;
    }
}
