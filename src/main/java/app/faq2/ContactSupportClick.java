/*
 * Handles a tap on the contact-support cell by navigating up from the FAQ detail screen. It takes
 * the fragment's view model and reads the ScreenNavigator stored in its faqRepository field. It
 * then finds the fragment's NavController and passes it to navigateUp.
 */
package app.faq2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.ScreenNavigator;

import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailFragment;
import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContactSupportClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final FAQDetailFragment fragment;

    public ContactSupportClick(FAQDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The view model is looked up at click time rather than when the handler is built.
        FAQDetailViewModel viewModel = this.fragment.requireViewModel();
        FAQDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ScreenNavigator navigator = viewModel.faqRepository;
        // findNavController walks up from the fragment to its NavHostFragment and throws
        // IllegalStateException if the fragment is not inside one.
        NavController nav = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(nav, "NavHostFragment.findNavController(this)");
        navigator.navigateUp(nav);
        return Unit.INSTANCE;
    }
}
