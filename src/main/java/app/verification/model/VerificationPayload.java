/*
 * Gson-serialised body carrying user type and verification status under snake_case JSON keys; the
 * private fields have no getters, so they are read only by reflection, as Gson does.
 */
package app.verification.model;


import com.google.gson.annotations.SerializedName;
public final class VerificationPayload {

    @SerializedName("user_type")
    private final String userType;

    @SerializedName("verification_status")
    private final String verificationStatus;

    public VerificationPayload(String userType, String verificationStatus) {
        this.userType = userType;
        this.verificationStatus = verificationStatus;
    }
}
