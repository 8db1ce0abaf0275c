/*
 * Two-argument callback, taking a view and a boolean, that reacts to the detail-info block being
 * toggled. When the flag is true, it first sends a click-tracking event carrying the callout
 * route's name. In every case it then copies the current DetailInfoState with the flag as its
 * second field and sets that copy as the view model's state. It always returns Boolean.TRUE.
 */
package app.detailinfo;

import app.tracking.source.TransactionClickSource;

import android.view.View;

import app.transaction4.ErrorAction;
import app.tracking.route.ScreenRoute;
import app.ui.section.BaseSection;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import tracking.TrackingHost;

import transaction.detail.DetailInfoState;
import kotlin.jvm.internal.Intrinsics;

public final class DetailInfoToggleHandler extends Lambda implements Function2 {
    public final DetailInfoSection section;

    public DetailInfoToggleHandler(DetailInfoSection detailInfoSection) {
        super(2);
        this.section = detailInfoSection;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        View view = (View) o;
        // Unboxing a null second argument throws NullPointerException.
        boolean booleanValue = (Boolean) o1;
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        if (booleanValue) {
            DetailInfoViewModel detailInfoViewModel = this.section.viewModel;
            ErrorAction.DetailInfoAction detailInfoAction = ErrorAction.DetailInfoAction.INSTANCE;
            ScreenRoute screenRoute = detailInfoViewModel.getExternalDataSource().getCalloutData().getValue();
            String name;
            if (screenRoute == null) {
                name = null;
            } else {
                name = screenRoute.getName();
            }
            // With no callout route, or a route whose name is null, an empty string is sent as the
            // name.
            TrackingHost.TrackingClickHelper.trackClick(detailInfoViewModel, new TransactionClickSource(detailInfoAction.name, detailInfoAction.label), name == null ? "" : name);
        }
        BaseSection baseSection = this.section.viewModel;
        // Mask 5 is binary 101: the first and third fields keep their current values and only the
        // second becomes booleanValue, so the false and null passed for those positions are
        // ignored.
        baseSection.setState(DetailInfoState.copy$default((DetailInfoState) baseSection.getState(), false, booleanValue, null, 5));
        return Boolean.TRUE;
    }
}
