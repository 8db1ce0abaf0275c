package analytics;

import android.util.SparseLongArray;

import app.common.JsonFormats;
import app.comingsoon.ComingSoonContract;
import app.comingsoon.ComingSoonItem;
import app.comingsoon.ComingSoonState;
import app.navigation.actions.UrlNavigator;
import app.support2.Tracker;
import app.tracking.route.ScreenRoute;
import app.ui.section.BaseSection;
import app.userprops.UserTypeAttribute;

import com.google.gson.reflect.TypeToken;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import tracking.label.TrackingLabel;

/**
 * Times how long each page of the "coming-soon" screen stays visible. Start times are stored in
 * startTimes, keyed by page index, and each duration is reported once.
 */
public final class PageViewTracker extends BaseSection<ComingSoonState, ComingSoonContract> {
	public static final int DEFAULT_ID = 0;

	public final String screenName;

	public final UrlNavigator analytics;

	public final CoroutineContext config;

	public final Tracker eventSender;

	public final Function0<UserTypeAttribute> payloadProvider;

	public int sessionId;

	public SparseLongArray startTimes;

	public final void sendEvent(TrackingLabel trackingLabel, String str, Integer dataId) {
		Tracker trackerDataSource = this.eventSender;
		trackerDataSource.trackClick(getExternalDataSource().getCurrentRoute(), getExternalDataSource().getPreviousRoute(), str, trackingLabel, screenName, sessionId, dataId, null);
	}

	/**
	 * A start time of 0 means the page is not being timed, so the method returns without sending.
	 * The slot is zeroed before sending, so a repeat call reports nothing. Example: started at
	 * 1000 ms and called at 4500 ms, it reports 3500.
	 */
	public final void trackElapsed(int pageId, String pageName) {
		long startTime = this.startTimes.get(pageId);
		if (startTime == 0L) {
			return;
		}
		long elapsed = System.currentTimeMillis() - startTime;
		this.startTimes.put(pageId, 0L);
		ScreenRoute currentRoute = getExternalDataSource().getCurrentRoute();
		ScreenRoute previousRoute = getExternalDataSource().getPreviousRoute();
		// the user attributes travel with the event as JSON
		String payload = JsonFormats.GSON.toJson(this.payloadProvider.invoke(), new PayloadTypeToken().getType());
		this.eventSender.trackImpression(currentRoute, previousRoute, this.screenName, this.sessionId, elapsed, "vertical", pageName, pageId, payload);
	}

	/**
	 * Reports every page still in startTimes. Calling put on an existing key keeps the size and
	 * key order, so the index loop stays valid. A key beyond the item list reports a null name.
	 */
	public final void trackAll() {
		SparseLongArray times;
		int numItems;
		times = this.startTimes;
		numItems = times.size();
		if (numItems > 0) {
			int i = 0;
			while (true) {
				int currentIndex;
				int i2 = i + 1;
				currentIndex = times.keyAt(i);
				times.valueAt(i);
				ComingSoonItem item = CollectionsKt.getOrNull(getState().items, currentIndex);
				trackElapsed(currentIndex, item == null ? null : item.title);
				if (i2 >= numItems) {
					break;
				}
				i = i2;
			}
		}
	}

	public PageViewTracker(UrlNavigator analytics, CoroutineContext config, Tracker eventSender, Function0<UserTypeAttribute> payloadProvider) {
		super(new ComingSoonState(false, null, null, 7));
		this.analytics = analytics;
		this.navigator = analytics;
		this.config = config;
		this.eventSender = eventSender;
		this.payloadProvider = payloadProvider;
		this.launchContext = config;
		this.screenName = "coming-soon";
		this.startTimes = new SparseLongArray();
	}

	/** The context the home screen launches this section's load in. */
	public final CoroutineContext launchContext;

	/** The screen's side of this section (routes, scope, login and KYC updates). */
	public final ComingSoonContract getCallbacks() {
		return getExternalDataSource();
	}

	public static final class PayloadTypeToken extends TypeToken<UserTypeAttribute> {
	}

	/** The navigator the coming-soon clicks open their form with (the same UrlNavigator). */
	public final UrlNavigator navigator;

	/** The page the click events are tracked on: the current route. */
	public final PageState getPageState() {
		return new PageState(getExternalDataSource().getCurrentRoute());
	}

	public static final class PageState {
		public final ScreenRoute page;

		public PageState(ScreenRoute page) {
			this.page = page;
		}

		public final ScreenRoute getPage() {
			return page;
		}
	}

	// The name the home screen sends held impressions by.
	public final void flushImpressions() {
		trackAll();
	}

	/** The home screen binds the section on every login change: its login flag, and the header's KYC status as it changes (DispatchingCallback kind 6). */
	@Override
	public void bindExternalData(ComingSoonContract externalData) {
		super.bindExternalData(externalData);
		setState(ComingSoonState.copy(getState(), Boolean.TRUE.equals(externalData.loggedInStatus().getValue()), null, null, 6));
		observe(externalData.kycStatusUpdates(), new app.balance.DispatchingCallback(this, externalData, 6));
	}
}
