/*
 * Binds the navigation bar of the invoice input screen. It picks the title from the fragment's
 * isEdit flag and attaches a BackPressClickHandler, so the back button forwards to the host
 * activity.
 */
package app.invoice.input;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleItemConfigurator extends Lambda implements Function1 {
    public final InvoiceInputFragment fragment;

    public TitleItemConfigurator(InvoiceInputFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object input) {
        NavBarView.NavBarState navBarState = (NavBarView.NavBarState)input;
        Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        InvoiceInputFragment fragment = this.fragment;
        // Edit mode shows the edit title; otherwise the invoice list title string is used.
        navBarState.titleState.text = fragment.getString((fragment.isEdit ? R.string.invoice_edit_title : R.string.invoice_list_title));
        navBarState.onBackClick = new BackPressClickHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
