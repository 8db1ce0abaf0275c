/*
 * Handles a tap on an FAQ article. It first stores the article content as the shared title in
 * FaqStateViewModel. It then navigates through the FAQ view model's ScreenNavigator, using the
 * fragment's NavController. Whether the content is empty chooses between two navigator calls.
 */
package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.help.model.FaqArticle;
import app.navigation.actions.ScreenNavigator;

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;
import com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

public final class ShowDetailsAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FAQFragment fragment;

    public ShowDetailsAction(FAQFragment fAQFragment) {
        super(1);
        this.fragment = fAQFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        FaqArticle faq = (FaqArticle) obj;
        Intrinsics.checkNotNullParameter(faq, "faq");
        String content = faq.getContent();
        // Only a null content is skipped; an empty string is still written as the title.
        if (content != null) {
            FaqStateViewModel stateViewModel = this.fragment.getFaqStateViewModel();
            // Throws NullPointerException if the fragment returns no state view model, before any
            // navigation happens.
            Objects.requireNonNull(stateViewModel);
            stateViewModel.mutableTitle.setValue(content);
        }
        FAQViewModel viewModel = this.fragment.requireViewModel();
        FAQFragment faqFragment = this.fragment;
        Intrinsics.checkNotNullParameter(faqFragment, "faqFragment");
        String content2 = faq.getContent();
        // Articles without content are opened by id and title, the others by id only.
        if (content2 == null || content2.length() == 0) {
            // Example: content "" goes to navigateToItem with the id and title; any non-empty
            // content goes to navigateToId with the id alone.
            ScreenNavigator screenNavigator = viewModel.getRepository();
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host.
            NavController navController = NavHostFragment.findNavController(faqFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            screenNavigator.navigateToItem(navController, faq.getId(), faq.getTitle());
        } else {
            ScreenNavigator screenNavigator2 = viewModel.getRepository();
            NavController navController2 = NavHostFragment.findNavController(faqFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
            screenNavigator2.navigateToId(navController2, faq.getId());
        }
        return Unit.INSTANCE;
    }
}
