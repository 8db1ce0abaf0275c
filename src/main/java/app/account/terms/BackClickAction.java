/*
 * Click handler for the terms and conditions screen's back title. TermsContentBinder installs a
 * new one each time the nav bar is bound. On a click it calls onBackPressed on the fragment's
 * activity, and does nothing while the fragment has no activity.
 */
package app.account.terms;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.account.presentation.tnc.TermsAndConditionsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BackClickAction extends Lambda implements Function1 {

    public final TermsAndConditionsFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackClickAction(TermsAndConditionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
