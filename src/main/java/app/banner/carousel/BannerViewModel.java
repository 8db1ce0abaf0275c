/*
 * Measures how long each banner position stays on screen and reports it to the tracker as an
 * impression. viewTimes holds a shown-since timestamp for each position and is exposed through
 * getImpressionTimes. logBannerDuration, called directly or through trackImpression, turns an
 * entry into an elapsed time, clears it, and sends it with the current and referring screen
 * routes, the page number and the JSON form of the attribute from sourceProvider. The constructor
 * copies its tracker and coroutine context into the fields the screen reads, and getErrorMessage
 * returns the same event stream as title.
 */
package app.banner.carousel;

import android.util.SparseLongArray;
import androidx.lifecycle.LiveData;
import banner.BannerContract;
import banner.BannerState;
import app.common.JsonFormats;
import app.common.SingleLiveEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.tracking.route.ScreenRoute;
import app.ui.section.BaseSection;
import app.state.WrappedValue;
import app.support2.Tracker;
import app.userprops.UserTypeAttribute;

public final class BannerViewModel extends BaseSection<BannerState, BannerContract> {

    public final WrappedValue repository;
    public final kotlin.coroutines.CoroutineContext sourceConfig;
    public final Tracker analytics;
    public final String sourceType;
    public final Function0<UserTypeAttribute> sourceProvider;

    public final LiveData<String> title;
    public final SingleLiveEvent<String> mutableTitle =
            new SingleLiveEvent<>();

    /**
     * Starts at 1 and is sent with every impression; nothing in this class advances it.
     */
    public int currentPage = 1;
    /**
     * Start times in milliseconds, keyed by position; a missing key reads as 0, which
     * logBannerDuration treats as no view in progress.
     */
    public SparseLongArray viewTimes = new SparseLongArray();
    public static final int DEFAULT_POSITION = 0;

    /**
     * A zero entry returns without logging. Otherwise the elapsed time is the clock minus the
     * start, for example start 1000 and clock 4500 give 3500 ms. The entry is then reset to 0, so
     * a second call for the same position reports nothing.
     */
    public final void logBannerDuration(int position, String bannerId) {
        long viewTime = viewTimes.get(position);
        if (viewTime == 0) return;
        viewTime = System.currentTimeMillis() - viewTime;
        viewTimes.put(position, 0);
        ScreenRoute screenRoute = getExternalDataSource().getScreenRoute();
        ScreenRoute referrerRoute = getExternalDataSource().getReferrerRoute();
        JsonFormats jsonFormats = JsonFormats.instance;
        Object source = sourceProvider.invoke();
        // Gson is given the UserTypeAttribute type from BannerTypeToken instead of the runtime
        // class, and the check that follows throws if the JSON comes back null.
        String sourceJson = JsonFormats.GSON.toJson(source, new BannerTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(sourceJson, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        // The section type is always "banner" and the layout string is the literal "horizontal".
        analytics.trackImpression(screenRoute, referrerRoute, sourceType, currentPage, viewTime, "horizontal", bannerId, position, sourceJson);
    }

    public BannerViewModel(
            WrappedValue repository,
            kotlin.coroutines.CoroutineContext sourceConfig,
            Tracker analytics,
            Function0<UserTypeAttribute> sourceProvider
    ) {
        super(new BannerState(false, null, 3));
        this.repository = repository;
        this.sourceConfig = sourceConfig;
        this.analytics = analytics;
        this.sourceProvider = sourceProvider;
        this.launchContext = sourceConfig;
        this.sourceType = "banner";
        // title and mutableTitle are one object, so values posted to mutableTitle reach the
        // observers of title and of getErrorMessage.
        this.title = mutableTitle;
        this.sectionName = sourceType;
        this.bannerTracker = analytics;
    }

    // The banner click's tracking: the section it is sent under, the tracker, and the page pair
    // (the screen and the one before it) from the home screen's data source.
    public final String sectionName;
    public final Tracker bannerTracker;

    public final PageInfo getPageInfo() {
        return new PageInfo(getExternalDataSource().getScreenRoute(), getExternalDataSource().getReferrerRoute());
    }

    public static final class PageInfo {
        public final app.tracking.route.ScreenRoute page;
        public final app.tracking.route.ScreenRoute previousPage;

        public PageInfo(app.tracking.route.ScreenRoute page, app.tracking.route.ScreenRoute previousPage) {
            this.page = page;
            this.previousPage = previousPage;
        }

        public app.tracking.route.ScreenRoute getPage() {
            return page;
        }

        public app.tracking.route.ScreenRoute getPreviousPage() {
            return previousPage;
        }
    }

    // The names the home screen reads these by: the error stream, the shown-since times per
    // position, and the impression of one banner.
    public final LiveData<String> getErrorMessage() {
        return title;
    }

    /** The context the home screen launches the banner fetch in. */
    public final kotlin.coroutines.CoroutineContext launchContext;

    /** The screen's side of this section (routes and scope). */
    public final BannerContract getCallbacks() {
        return getExternalDataSource();
    }

    public final SparseLongArray getImpressionTimes() {
        return viewTimes;
    }

    public final void trackImpression(int position, Integer bannerId) {
        logBannerDuration(position, bannerId == null ? null : String.valueOf(bannerId));
    }
}
