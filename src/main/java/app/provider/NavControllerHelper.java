package app.provider;

import com.rensavan.smartsari.R;

/**
 * Shared statics of the UI kit, written from their callers: the extra drawable states that
 * IndeterminateCheckBox merges into its drawable state.
 */
public final class NavControllerHelper {
    public static final int[] uncheckedState = {R.attr.state_unchecked};
    public static final int[] uncheckedPressedState = {R.attr.state_unchecked_pressed};
    public static final int[] uncheckedDisabledState = {R.attr.state_unchecked_disabled};
    public static final int[] indeterminateState = {R.attr.state_indeterminate};
    public static final int[] indeterminateDisabledState = {R.attr.state_indeterminate_disabled};
}
