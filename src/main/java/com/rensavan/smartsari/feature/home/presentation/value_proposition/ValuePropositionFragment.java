/*
 * Shows a pager of three value-proposition pages and tracks how long the user stays on them. The
 * constructor fixes the pages as (item, tracking key) pairs, each with a CDN image URL.
 * onViewCreated stamps the ViewModel's start time and fills an empty FrameLayout asynchronously
 * through ValuePropositionInflateListener. updateActionButton switches the button between its next
 * and start states. onStop sends an impression for the current page, and onDestroyView drops the
 * view holders.
 */
package com.rensavan.smartsari.feature.home.presentation.value_proposition;

import a3.SharedHelpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.e0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.prefs.CdnHost;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.BaseButton;

import com.rensavan.smartsari.R;

import home.valueproposition.ValuePropositionBindAction;
import home.valueproposition.ValuePropositionInflateListener;

import java.util.List;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import model.ValuePropositionItem;

import v4.SingleActionView;

public final class ValuePropositionFragment extends Hilt_ValuePropositionFragment<ValuePropositionViewModel> {
    /**
     * The list index is the pager position, and the second element of each pair is the item name
     * sent with impressions.
     */
    public final List<kotlin.Pair<ValuePropositionItem, String>> valuePropositions;
    public e0 pagerHolder;
    public SingleActionView bindingHolder;
    public static final int INITIAL_PAGE = 0;

    /**
     * Passes layout 0 because onCreateView builds its own root view and fills it later.
     */
    public ValuePropositionFragment() {
        super(0);
        CdnHost cdnHost = CdnHost.instance;
        // Each CdnHost.buildWebDrawable call gets the same flag and count arguments and differs
        // only in the image file name.
        valuePropositions = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair(new ValuePropositionItem(R.string.home_value_proposition_1_title, R.string.home_value_proposition_1_desc, CdnHost.buildWebDrawable(cdnHost, "img_medium_fun_grow_ph.png", false, 2).toStringUrl()), "grow_business"), new kotlin.Pair(new ValuePropositionItem(R.string.home_value_proposition_2_title, R.string.home_value_proposition_2_desc, CdnHost.buildWebDrawable(cdnHost, "img_medium_fun_coin_ph.png", false, 2).toStringUrl()), "low_capital"), new kotlin.Pair(new ValuePropositionItem(R.string.home_value_proposition_3_title, R.string.home_value_proposition_3_desc, CdnHost.buildWebDrawable(cdnHost, "img_medium_fun_photo_ph.png", false, 2).toStringUrl()), "fast_verification")});
    }

    @Override
    public void onFirstCreate(boolean first) {
        initViewModel(ValuePropositionViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Returns an empty container as the parent that AsyncLayoutInflater fills later. Until
        // then nothing is visible.
        return new FrameLayout(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        ValuePropositionViewModel viewModel = requireViewModel();
        // Resets startTime each time a view is created. The impression sent in onStop reports the
        // clock reading minus this value.
        viewModel.startTime = ((Number) viewModel.clock.invoke()).longValue();
        // Inflation runs off the main thread, and the listener receives savedState so it can
        // restore the page once the layout is ready.
        new AsyncLayoutInflater(view.getContext()).inflate(R.layout.home_fragment_value_proposition, (ViewGroup) view, new ValuePropositionInflateListener(this, savedState));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that onStop and updateActionButton, which can run after the view is gone,
        // find null instead of stale views.
        pagerHolder = null;
        bindingHolder = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The saved pager position indexes the three-entry list, so it must lie in 0..2. For
        // example, position 1 sends the impression with "low_capital".
        requireViewModel().trackImpression(requireViewModel().getPagerPosition(), valuePropositions.get(requireViewModel().getPagerPosition()).getSecond());
    }

    // Switches the action button between "next" and "start" depending on whether the page is the last one.
    public static final void updateActionButton(ValuePropositionFragment fragment, int position) {
        boolean isLastValueProposition;
        ViewPager2 pager;
        RecyclerView.Adapter adapter;
        e0 pagerHolder = fragment.pagerHolder;
        // A missing holder, pager or adapter counts as not last. With three items, position 2
        // matches 3 == 2 + 1 and is last, while positions 0 and 1 are not.
        if (pagerHolder == null || (pager = pagerHolder.viewPager) == null || (adapter = pager.getAdapter()) == null || adapter.getItemCount() != position + 1) {
            isLastValueProposition = false;
        } else {
            isLastValueProposition = true;
        }
        String buttonText = fragment.getString(isLastValueProposition ? R.string.home_value_proposition_start : R.string.home_value_proposition_next);
        BaseButton.ButtonVariant buttonVariant = isLastValueProposition ? BaseButton.ButtonVariant.PRIMARY : BaseButton.ButtonVariant.OUTLINE;
        StatefulContainerComponent statefulContainerComponent = fragment.bindingHolder;
        // If the binding holder is already cleared, the computed text and variant are not applied.
        if (statefulContainerComponent != null) {
            statefulContainerComponent.updateState(new ValuePropositionBindAction(buttonText, buttonVariant, fragment, isLastValueProposition, position));
        }
    }
}
