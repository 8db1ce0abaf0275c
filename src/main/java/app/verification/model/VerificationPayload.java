package app.verification.model;

/**
 * Holds a user type and a verification status; both fields are final and may be null.
 */
public final class VerificationPayload {

    @ss.b_2("user_type")
    private final String userType;

    @ss.b_2("verification_status")
    private final String verificationStatus;

    public VerificationPayload(String userType, String verificationStatus) {
        this.userType = userType;
        this.verificationStatus = verificationStatus;
    }
}
