/*
 * Fills a section header state for the account screen. The header text is read from the first
 * delegated property of the fragment's account preferences. The link text is the captured
 * formatted phone number as a plain string.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.text.Spanned;

import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import preferencesfactory.AccountPreferences;

import sectionheader.SectionHeaderBase;
import sectionheader.SectionHeaderView;

public final class PhoneNumberBinder extends Lambda implements Function1 {
    public final AccountFragment fragment;
    public final Spanned formattedPhoneNumber;

    @Override
    public Object invoke(Object obj) {
        SectionHeaderBase.State state = (SectionHeaderView.HeaderState)obj;
        Intrinsics.checkNotNullParameter(state, "$this$create");
        AccountFragment fragment = this.fragment;
        AccountPreferences phnone = fragment.getAccountPref();
        // The value is read through the property delegate with delegatedProperties[0], and the
        // cast below throws if it is not a String.
        Object item = phnone.delegate.getValue(phnone, AccountPreferences.delegatedProperties[0]);
        state.headerStyle.text = (String)item;
        // toString keeps only the characters of the Spanned, dropping any styling spans.
        state.linkStyle.text = this.formattedPhoneNumber.toString();
        return Unit.INSTANCE;
    }

    public PhoneNumberBinder(AccountFragment fragment, Spanned spanned) {
        super(1);
        this.fragment = fragment;
        this.formattedPhoneNumber = spanned;
    }
}
