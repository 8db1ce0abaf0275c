/*
 * Click handler for the FAQ screen's back button: when invoked with the clicked view, it asks the
 * host activity of the captured fragment to run its back-press handling.
 */
package app.faq2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final FAQDetailFragment fragment;

    public BackClick(FAQDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, so a late click is ignored
        // rather than failing.
        if (activity != null) {
            activity.onBackPressed();
        }

        return Unit.INSTANCE;
    }
}
