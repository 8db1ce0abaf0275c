/*
 * Completes an asynchronous layout inflation for ValuePropositionFragment. It attaches the view,
 * finds the logo and the view pager, and stores them in the fragment's pagerHolder. It then starts
 * two coroutines in the fragment's lifecycle scope, one to set up the pager and one to set up the
 * footer. A missing view throws with its resource name.
 */
package home.valueproposition;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.e0;
import androidx.viewpager2.widget.ViewPager2;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionFragment;

import app.ui.cards.CoroutineUtils;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.LifecycleOwnerKt;
import views.ViewFinder;

public final class ValuePropositionInflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
	// Properties
	public final ValuePropositionFragment fragment;
	public final Bundle arguments;
	
	public ValuePropositionInflateListener(ValuePropositionFragment fragment, Bundle arguments) {
		this.fragment = fragment;
		this.arguments = arguments;
	}
	
	
	@SuppressWarnings("all")
	@Override public final void onInflateFinished(final View view, int layoutResource, ViewGroup parentView) {
		final ValuePropositionFragment fragment = this.fragment;
		final Bundle arguments = this.arguments;
		final int INITIAL_PAGE = ValuePropositionFragment.INITIAL_PAGE;
		// The async inflater does not attach the view itself, so the view is added to the parent
		// here when one is given.
		if (parentView != null) parentView.addView(view);
		LinearLayout layout = (LinearLayout) view;
		int id = R.id.ivLogo;
		ImageView logo = (ImageView) ViewFinder.findViewOrNull(view, R.id.ivLogo);
		if (logo != null) {
			id = R.id.viewPager;
			ViewPager2 pager = (ViewPager2) ViewFinder.findViewOrNull(view, R.id.viewPager);
			if (pager != null) {
				// Set only when both views exist. The click listener later reads the pager through
				// pagerHolder, so it stays null if a lookup fails.
				fragment.pagerHolder = new e0(layout, layout, logo, pager);
				// first is true only when the fragment was created without arguments, and it goes
				// to the pager setup coroutine.
				final boolean first = (arguments == null);
				
				CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
					null, 0, new SetupViewPagerContinuation(first, fragment, null), 3, null);
				Context context = view.getContext();
				CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, new SetupFooterContinuation(
					fragment, context, null), 3, null);
				return;
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
