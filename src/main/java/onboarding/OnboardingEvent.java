package onboarding;

/**
 * The home onboarding tooltips' click event: the button the user pressed.
 */
public final class OnboardingEvent {

    private OnboardingEvent() {
    }

    public enum Action {
        NEXT("next");

        public final String value;

        Action(String value) {
            this.value = value;
        }
    }
}
