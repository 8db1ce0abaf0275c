package app.fragment.strictmode;

/**
 * The policy that the fragment violations of this package are reported under; b hears each
 * violation the policy reports.
 */
public final class FragmentStrictMode {
    private FragmentStrictMode() {
    }

    public interface OnViolationListener {
        void a(FragmentViolation violation);
    }

    public static final class Policy {
        public final OnViolationListener b;

        public Policy(OnViolationListener b) {
            this.b = b;
        }
    }
}
