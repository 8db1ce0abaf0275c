/*
 * Bound reference to the view model's trackImpression, called with a position, a long value and a
 * shown denomination. It builds an impression event from the carrier tracker, a slug made from the
 * item title, the user and session ids, and the selected prefix and phone number. The item's price
 * flags are added as JSON, and the event goes out through the view model's tracker.
 */
package app.eload.denom;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel;
import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression;

import app.eload.analytics.EloadDenomDetailsParams;
import app.common.JsonFormats;
import app.eload.EloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.tracker.BLTracker;
import util.RouteBuilder;

import java.util.Locale;
import java.util.Objects;

public final class TrackImpressionReference extends FunctionReferenceImpl implements Function3 {
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        // The long value is passed on untouched, as a Long in the event.
        long longValue = ((Number) obj2).longValue();
        EloadItem p2 = (EloadItem) obj3;
        Intrinsics.checkNotNullParameter(p2, "p2");
        ELoadDenomListViewModel receiver = (ELoadDenomListViewModel) this.receiver;
        Objects.requireNonNull(receiver);
        BLTracker.EventSender eventSender = receiver.mitraphTracker;
        String tracker = receiver.carrierConfig.getTracker();
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = p2.title.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Spaces become hyphens and the result is joined after denom-; for example, the title
        // Regular 50 becomes regular-50 before the join.
        String join = RouteBuilder.join("denom-", StringsKt.replace(lowerCase, " ", "-", false));
        String str = String.valueOf(receiver.sessionPref.getUserId());
        String str2 = receiver.selectedPrefix;
        String str3 = "";
        if (str2 == null) {
            // A missing prefix is sent as empty, while the phone number is passed as is and may be
            // null.
            str2 = str3;
        }
        String str4 = receiver.selectedPhoneNumber;
        String sessionId = receiver.sessionPref.getSessionId();
        // last flag is "Y" only for an enabled item that has a non-blank normal price
        EloadDenomDetailsParams eloadDenomDetailsParams = new EloadDenomDetailsParams(p2.formattedSellingPrice, p2.isEnabled ? "Y" : "N", ((p2.normalPrice != null && !StringsKt.isBlank(p2.normalPrice)) && p2.isEnabled) ? "Y" : "N");
        JsonFormats jsonFormats = JsonFormats.instance;
        // The type token gives Gson the exact parameter type to serialise with the shared
        // iso8601Gson instance.
        String json = JsonFormats.iso8601Gson.toJson(eloadDenomDetailsParams, new ImpressionTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "GSON.toJson(source, obje\u2026: TypeToken<T>() {}.type)");
        BLTracker.EventSender.DefaultImpls.sendDefault$default(eventSender, new MitraphGeneralImpression(tracker, join, Integer.valueOf(intValue), str, str2, null, null, sessionId, Long.valueOf(longValue), json, str4, null, 2144), false, 2, null);
        return Unit.INSTANCE;
    }

    public TrackImpressionReference(Object receiver) {
        super(3, receiver, ELoadDenomListViewModel.class, "trackImpression", "trackImpression(IJLcom/rensavan/smartsari/feature/eload/presentation/model/Eload;)V", 0);
    }
}
