/*
 * Closed set of analytics events, each with a name string and an optional parameter. Every nested
 * subclass is a parameterless singleton that passes its fixed name and a null parameter to the
 * base constructor, so callers can pass INSTANCE around and read eventName.
 */
package app.verification.model;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class AnalyticsEvent {
    /**
     * The DefaultConstructorMarker argument is not read; every subclass here passes null for it
     * and for the parameter.
     */
    public AnalyticsEvent(String str, String str2, DefaultConstructorMarker marker) {
        this.eventName = str;
        this.eventParam = str2;
    }

    /**
     * Lower-case snake_case event key, fixed per subclass.
     */
    public final String eventName;
    /**
     * Null for each of the fifteen events declared here.
     */
    public final String eventParam;

    /**
     * INSTANCE is the shared object; the public constructor can still make others, and with no
     * equals override those compare unequal to INSTANCE.
     */
    public static final class AppUpdate extends AnalyticsEvent {

        public static final AppUpdate INSTANCE = new AppUpdate();

        public AppUpdate() {
            super("app_update", null, null);
        }
    }

    public static final class Back extends AnalyticsEvent {

        public static final Back INSTANCE = new Back();

        public Back() {
            super("back", null, null);
        }
    }

    public static final class ContactSupport extends AnalyticsEvent {

        public static final ContactSupport INSTANCE = new ContactSupport();

        public ContactSupport() {
            super("contact_support", null, null);
        }
    }

    /**
     * Facebook and Instagram, like the other subclasses, add no fields of their own.
     */
    public static final class Facebook extends AnalyticsEvent {

        public static final Facebook INSTANCE = new Facebook();

        public Facebook() {
            super("facebook", null, null);
        }
    }

    /**
     * The four form_ events share a prefix; the two phone events differ only in their clicked and
     * filled suffixes.
     */
    public static final class BusinessTypeInputClick extends AnalyticsEvent {

        public static final BusinessTypeInputClick INSTANCE = new BusinessTypeInputClick();

        public BusinessTypeInputClick() {
            super("form_business_type_input_click", null, null);
        }
    }

    public static final class NameInputClick extends AnalyticsEvent {

        public static final NameInputClick INSTANCE = new NameInputClick();

        public NameInputClick() {
            super("form_name_input_click", null, null);
        }
    }

    public static final class PhoneInputClicked extends AnalyticsEvent {

        public static final PhoneInputClicked INSTANCE = new PhoneInputClicked();

        public PhoneInputClicked() {
            super("form_phone_input_clicked", null, null);
        }
    }

    public static final class PhoneInputFilled extends AnalyticsEvent {

        public static final PhoneInputFilled INSTANCE = new PhoneInputFilled();

        public PhoneInputFilled() {
            super("form_phone_input_filled", null, null);
        }
    }

    public static final class Instagram extends AnalyticsEvent {

        public static final Instagram INSTANCE = new Instagram();

        public Instagram() {
            super("instagram", null, null);
        }
    }

    public static final class Logout extends AnalyticsEvent {

        public static final Logout INSTANCE = new Logout();

        public Logout() {
            super("logout", null, null);
        }
    }

    public static final class ReadFaq extends AnalyticsEvent {

        public static final ReadFaq INSTANCE = new ReadFaq();

        public ReadFaq() {
            super("read_faq", null, null);
        }
    }

    public static final class RegisterNow extends AnalyticsEvent {

        public static final RegisterNow INSTANCE = new RegisterNow();

        public RegisterNow() {
            super("register_now", null, null);
        }
    }

    public static final class Resend extends AnalyticsEvent {

        public static final Resend INSTANCE = new Resend();

        public Resend() {
            super("resend", null, null);
        }
    }

    public static final class Skip extends AnalyticsEvent {

        public static final Skip INSTANCE = new Skip();

        public Skip() {
            super("skip", null, null);
        }
    }

    /**
     * verification_status here is an event name, separate from the JSON key of the same spelling
     * in VerificationPayload.
     */
    public static final class VerificationStatus extends AnalyticsEvent {

        public static final VerificationStatus INSTANCE = new VerificationStatus();

        public VerificationStatus() {
            super("verification_status", null, null);
        }
    }
}
