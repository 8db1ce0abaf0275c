/*
 * Handles a click on a value proposition button by first sending a click event to the tracker. On
 * the last item it then clears the value proposition preference and navigates through the session
 * tracker's navigateToDetail. On any other item it moves the pager to the next page.
 */
package home.valueproposition;

import androidx.fragment.app.e0;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.navigation.actions.ScreenNavigator;

import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionFragment;
import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import account.verification.VerificationPrefs;

import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import preferencesfactory.DralaBexProduct;

import app.tracker.BLTracker;

public final class ValuePropositionItemClickListener extends Lambda implements Function1 {
	// Properties
	public final ValuePropositionFragment fragment;
	public final boolean isLastValuePropositionItem;
	public final int position;
	
	public ValuePropositionItemClickListener(ValuePropositionFragment fragment,
		boolean isLastValuePropositionItem, int position) {
		super(1);
		this.fragment = fragment;
		this.isLastValuePropositionItem = isLastValuePropositionItem;
		this.position = position;
	}
	
	@Override
	public Object invoke(Object clickedView) {
		ValuePropositionViewModel vm = this.fragment.requireViewModel();
		boolean isLast = this.isLastValuePropositionItem;
		BLTracker.EventSender tracker = vm.tracker;
		String name = vm.screenSource.getName();
		DralaBexProduct sessionPref = vm.sessionPref;
		String id = sessionPref.sessionId;
		String accName = sessionPref.getUi();
		// The label and the event's target route depend on the same flag. The last item reports
		// get_started and the non-login homepage, and any other item reports next and its own
		// screen.
		String lbl = isLast?"get_started":"next";
		ScreenRoute route;
		if (isLast) {
			ScreenRoutes routes = ScreenRoutes.INSTANCE;
			route = ScreenRoutes.homepageNonLogin;
		} else {
			route = vm.screenSource;
		}
		String routeName = route.getName();
		MitraphEventClick click = new MitraphEventClick(name, id, "", accName, null, lbl, null,
			null, routeName, 208);
		ViewPager2 pager = null;
		// The event is sent before navigating or paging, so it is recorded whichever branch
		// follows.
		BLTracker.EventSender.DefaultImpls.sendDefault(tracker, click, false, 2, null);
		
		if (this.isLastValuePropositionItem) {
			ValuePropositionViewModel viewModel = this.fragment.requireViewModel();
			final ValuePropositionFragment frag = this.fragment;
			VerificationPrefs homePref = viewModel.homePref;
			// Stores false in the value proposition preference before navigating away.
			homePref.valuePropositionPref.setValue(homePref, VerificationPrefs.delegatedProperties[1], Boolean.FALSE);
			
			ScreenNavigator navigator = viewModel.sessionTracker;
			NavController navCtrl = NavHostFragment.findNavController(frag);
			// Mask 8 marks entityId as defaulted, so navigateToDetail gets the screen name and url
			// with a null entityId.
			ScreenNavigator.ScreenNavigatorDefaults.navigateToDetailWithDefaults(navigator, navCtrl,
				viewModel.screenSource.getName(), viewModel.screenSource.getUrl(), null, 8, null);
		} else {
			e0 pagerHolder = this.fragment.pagerHolder;
			if (pagerHolder != null) {
				pager = pagerHolder.viewPager;
			} if (pager != null) {
				pager.setCurrentItem(this.position + 1);
			}
		}
		
		return Unit.INSTANCE;
	}
}
