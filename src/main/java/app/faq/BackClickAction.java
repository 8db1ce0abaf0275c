/*
 * Navigation-click callback that forwards a view click to the host activity's back handling, so
 * the FAQ screen acts like the system back button.
 */
package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;

import kotlin.jvm.internal.Lambda;

public final class BackClickAction extends Lambda implements Function1 {
    public final FAQFragment fragment;

    public BackClickAction(FAQFragment fAQFragment) {
        super(1);
        this.fragment = fAQFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The fragment may have no activity when the click arrives; in that case the click does
        // nothing rather than failing.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
