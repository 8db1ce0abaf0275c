/*
 * Configures the content builder of an informational callout on the invoice input screen. It sets
 * an info icon, the callout message string from the fragment's resources, the body16 font and the
 * MEDIUM callout colors. The builder is changed in place and Unit is returned.
 */
package app.invoice.input;


import app.core.IconResources;
import app.theme.TextStyle;
import app.ui.callout.CalloutView;
import app.snackbar.ContentSnackbar;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputFragment;

import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalloutItemConfigurator extends Lambda implements Function1 {
    public final InvoiceInputFragment fragment;

    public CalloutItemConfigurator(InvoiceInputFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object input) {
        ContentSnackbar.ContentBuilder contentBuilder = (ContentSnackbar.ContentBuilder)input;
        Intrinsics.checkNotNullParameter(contentBuilder, "$this$newItem");
        // A new ImageSource wrapping the info icon is created on every call.
        contentBuilder.customIcon = new ImageSource(IconResources.infoIcon());
        contentBuilder.message = this.fragment.getString(R.string.invoice_input_callout);
        contentBuilder.setFont(TextStyle.body16);
        contentBuilder.setColors(CalloutView.CalloutStyle.MEDIUM);
        return Unit.INSTANCE;
    }
}
