/*
 * Immutable payload for a click on a phone number suggestion, holding its position and number,
 * each written by Gson under its key. equals, hashCode and toString cover both fields and accept
 * nulls. The no-argument constructor goes through the masked one, and both leave the two fields
 * null.
 */
package app.eload.analytics;

import com.google.gson.annotations.SerializedName;

public final class EloadHomeClickParams {
    @SerializedName("suggest_position")
    private final Integer suggestPosition;

    @SerializedName("suggest_phone_number")
    private final String suggestPhoneNumber;

    public EloadHomeClickParams(Integer num, String str, int i) {
        // Both arguments and the mask are ignored, so the result always has both fields null.
        this(null, null);
    }

    public EloadHomeClickParams() {
        // 3 sets both mask bits (1 and 2), though the masked constructor yields nulls either way.
        this(null, null, 3);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EloadHomeClickParams)) {
            return false;
        }
        EloadHomeClickParams other = (EloadHomeClickParams) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.suggestPosition, other.suggestPosition)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.suggestPhoneNumber, other.suggestPhoneNumber);
    }

    public int hashCode() {
        // A null field adds 0, so an instance with both fields null hashes to 0.
        return ((this.suggestPosition == null ? 0 : this.suggestPosition.hashCode()) * 31) + (this.suggestPhoneNumber != null ? this.suggestPhoneNumber.hashCode() : 0);
    }

    public String toString() {
        Integer num = this.suggestPosition;
        String str = this.suggestPhoneNumber;
        return "EloadHomeClickParams(suggestPosition=" + num + ", suggestPhoneNumber=" + str + ")";
    }

    public EloadHomeClickParams(Integer num, String str) {
        this.suggestPosition = num;
        this.suggestPhoneNumber = str;
    }
}
