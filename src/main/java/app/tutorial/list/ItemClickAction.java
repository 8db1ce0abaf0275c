/*
 * Runs when a tutorial card is clicked. It first reports the click with the screen and referrer
 * routes, the source name, the section index, the card index and the tutorial title. It then opens
 * the entry's URL, or posts an error message if the URL is malformed.
 */
package app.tutorial.list;

import android.content.Context;
import android.util.Patterns;

import app.payment.TutorialEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracking.label.TrackingLabel;

public final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Context $context;
    public final int $index;
    public final TutorialEntry $item;
    public final TutorialSection this$0;

    public ItemClickAction(TutorialSection tutorialSection, int i, TutorialEntry menuItem2, Context context) {
        super(0);
        this.this$0 = tutorialSection;
        this.$index = i;
        this.$item = menuItem2;
        this.$context = context;
    }

    @Override
    public Unit invoke() {
        TutorialViewModel viewModel = this.this$0.viewModel;
        int index = this.$index;
        String title = this.$item.getTitle();
        Intrinsics.checkNotNullParameter(title, "tutorialName");
        // Tracking comes before the URL check, so clicks on entries with malformed links are still
        // counted.
        viewModel.tracker.trackClick(viewModel.getRouteInfo().getScreenRoute(), viewModel.getRouteInfo().getReferrerRoute(), "", new TrackingLabel.Tutorial(title), viewModel.sourceName, viewModel.sectionIndex, index, null);
        TutorialViewModel viewModel2 = this.this$0.viewModel;
        Context context = this.$context;
        String url = this.$item.getUrl();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // only well-formed web URLs are opened, anything else reports an error message
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            // The message goes to the view model's single live event, which the view model exposes
            // as refreshEvents and through getErrorMessage.
            viewModel2.refreshEventSource.setValue("Invalid URL");
        } else {
            viewModel2.externalDataSource.openExternalLink(context, url);
        }
        return Unit.INSTANCE;
    }
}
