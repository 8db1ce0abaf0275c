package account2;

import android.text.Spanned;

import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;

import preferencesfactory.AccountPreferences;

import sectionheader.SectionHeaderBase;
import sectionheader.SectionHeaderView;

/**
 * Sets the header text from the first delegated account preference and the link text from the
 * formatted phone number.
 */
public final class PhoneNumberBinder extends gw.j implements fw.l_2 {
    public final AccountFragment fragment;
    public final Spanned formattedPhoneNumber;

    @Override
    public Object invoke(Object obj) {
        SectionHeaderBase.HeaderState state = (SectionHeaderView.HeaderState)obj;
        fs.b_2.H0(state, "$this$create");
        AccountFragment fragment = this.fragment;
        AccountPreferences phnone = fragment.getAccountPref();
        // The stored value is cast to String, so a value of any other type throws
        // ClassCastException.
        Object item = phnone.delegate.getValue(phnone, AccountPreferences.delegatedProperties[0]);
        state.headerStyle.text = (String)item;
        // toString drops the Spanned styling, so only plain text reaches the link.
        state.linkStyle.text = this.formattedPhoneNumber.toString();
        return uv.l_2.a;
    }

    public PhoneNumberBinder(AccountFragment fragment, Spanned spanned) {
        super(1);
        this.fragment = fragment;
        this.formattedPhoneNumber = spanned;
    }
}
