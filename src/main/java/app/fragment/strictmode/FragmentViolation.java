/*
 * Unchecked exception base for fragment violations. It carries a message and the offending
 * fragment, which getFragment returns.
 */
package app.fragment.strictmode;

import androidx.fragment.app.Fragment;

public abstract class FragmentViolation extends RuntimeException {
    private final Fragment fragment;

    public FragmentViolation(Fragment fragment, String str) {
        super(str);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}
