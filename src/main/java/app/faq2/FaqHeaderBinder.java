/*
 * Configures the FAQ screen's navigation bar as a bind block. The title is set to the localized
 * FAQ string, and the back action to a BackClick bound to the same fragment.
 */
package app.faq2;

import kotlin.jvm.internal.Intrinsics;
import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FaqHeaderBinder extends Lambda<Unit> implements Function1<NavBarView.NavBarState, Unit> {
    public final FAQDetailFragment fragment;

    public FaqHeaderBinder(FAQDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(NavBarView.NavBarState state) {
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        // getString needs the fragment attached to a context and throws IllegalStateException
        // otherwise.
        String title = this.fragment.getString(R.string.shared_res_faq);
        state.titleState.text = title;
        state.onBackClick = new BackClick(this.fragment);
        return Unit.INSTANCE;
    }
}
