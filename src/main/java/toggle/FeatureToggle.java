package toggle;

/**
 * Whether the referral code field is offered at sign-up (remote config "referral_code_enabled").
 */
public interface FeatureToggle {
    boolean isReferralCodeEnabled();
}
