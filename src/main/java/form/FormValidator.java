package form;

/** The session settings role: the stored auth token and the biometric-unlock switch. */
public interface FormValidator {
    String getAuthToken();

    void setAuthToken(String token);

    boolean isBiometricEnabled();

    void setBiometricEnabled(boolean enabled);
}
