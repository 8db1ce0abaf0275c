/*
 * Holds two untyped fields whose contents depend on which constructor ran, and each method casts
 * them to the types it expects, so a method only works on an instance built by the matching
 * constructor. A Galois-field instance caches generator polynomials. An event-sender instance
 * builds home-page click and impression events from a session preference. A URL instance splits an
 * address into flagged UrlSegment entries, and a binder instance wraps one of two messenger kinds.
 * The other constructors hold plain pairs read by pickMap, createAdapter and resolveFile.
 */
package app.support2;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

import app.bridge.AppBridge;
import app.tracker.BLTracker.EventSender;
import app.tracking.route.ScreenRoute;
import kotlin.collections.ArraysKt;
import data.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import galois.GfField;
import galois.GfPolynomial;
import handles.Handle;
import messaging.CompatMessenger;
import preferencesfactory.DralaBexProduct;
import registry.Registry;
import storage.FileStore;
import kotlin.text.Charsets;
import tracking.label.TrackingLabel;

import com.rensavan.smartsari.feature.home.tracker.MitraphHomepageClick;
import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Tracker implements AppBridge {
    public final Object context;
    public Object items;

    public Tracker(int i) {
        // Case 7 builds a concurrent map (capacity 16, load factor 0.75, concurrency level 10) and
        // a reference queue. Every other value builds two hash maps, the pair pickMap chooses
        // between.
        switch (i) {
            case 7:
                this.context = new ConcurrentHashMap(16, 0.75f, 10);
                this.items = new ReferenceQueue();
                return;
            default:
                this.context = new HashMap();
                this.items = new HashMap();
                return;
        }
    }

    // Builds and caches generator polynomials up to the requested degree.
    public GfPolynomial generatorPoly(int i) {
        // On a cache hit, index i of items already holds the degree-i polynomial. A negative i
        // also lands here and makes get throw.
        if (i < ((List) this.items).size()) {
            return (GfPolynomial) ((List) this.items).get(i);
        }
        // Extends from the highest cached polynomial by one linear factor per missing degree,
        // caching each result for later calls. For i = 2 with only {1} cached, it multiplies by (x
        // + α^base) and then by (x + α^(base+1)).
        GfPolynomial gfPolynomial = (GfPolynomial) ((List) this.items).get(((List) this.items).size() - 1);
        for (int size = ((List) this.items).size(); size <= i; size++) {
            GfField gfField = (GfField) this.context;
            // The factor's constant term is read from the field's exponent table. Addition here is
            // XOR, so x + α^k equals x − α^k.
            GfPolynomial factor = new GfPolynomial(gfField, new int[]{1, gfField.expTable[(size - 1) + gfField.generatorBase]});
            if (!gfPolynomial.field.equals(gfField)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            if (gfPolynomial.isZero() || factor.isZero()) {
                gfPolynomial = gfPolynomial.field.zero;
            } else {
                int[] coefficients = gfPolynomial.coefficients;
                int[] otherCoefficients = factor.coefficients;
                // Schoolbook product of lengths m and n gives m+n−1 coefficients, each pair's
                // field product XOR-added into slot j+k. For example, {1,a}·{1,b} gives {1, a XOR
                // b, a·b}.
                int[] product = new int[coefficients.length + otherCoefficients.length - 1];
                for (int j = 0; j < coefficients.length; j++) {
                    int coefficient = coefficients[j];
                    for (int k = 0; k < otherCoefficients.length; k++) {
                        product[j + k] ^= gfPolynomial.field.multiply(coefficient, otherCoefficients[k]);
                    }
                }
                gfPolynomial = new GfPolynomial(gfPolynomial.field, product);
            }
            ((List) this.items).add(gfPolynomial);
        }
        return (GfPolynomial) ((List) this.items).get(i);
    }

    /**
     * Requires the (EventSender, DralaBexProduct) constructor. Session id and type are read from
     * the preference at send time.
     */
    public void trackClick(ScreenRoute screenRoute, ScreenRoute screenRoute2, String str, TrackingLabel trackingLabel, String str2, int i, Integer num, String str3) {
        // Null screens, target, source or section throw here, while position (num) may be null and
        // is passed on as is.
        Intrinsics.checkNotNullParameter(screenRoute, "currentScreen");
        Intrinsics.checkNotNullParameter(screenRoute2, "referrerScreen");
        Intrinsics.checkNotNullParameter(str, "targetScreen");
        Intrinsics.checkNotNullParameter(trackingLabel, "clickSource");
        Intrinsics.checkNotNullParameter(str2, "sectionName");
        // The event takes the current screen's name, the referrer's name and URL, the source's
        // label and sub-label, section, page and target; its eighth field is always null.
        EventSender.DefaultImpls.sendDefault((EventSender) this.context, new MitraphHomepageClick(screenRoute.getName(), ((DralaBexProduct) this.items).sessionId, screenRoute2.getName(), ((DralaBexProduct) this.items).getUserType(), trackingLabel.label, trackingLabel.subLabel, num, null, str2, i, screenRoute2.getUrl(), str), false, 2, null);
    }

    /** A banner's click: sent like the other home clicks (trackClick). */
    public void trackBannerClick(ScreenRoute currentScreen, ScreenRoute referrerScreen, String targetScreen, TrackingLabel clickSource, String sectionName, int page, Integer position, String extra) {
        trackClick(currentScreen, referrerScreen, targetScreen, clickSource, sectionName, page, position, extra);
    }

    public void trackImpression(ScreenRoute screenRoute, ScreenRoute screenRoute2, String str, int i, long j, String str2, String str3, Integer num, String str4) {
        Intrinsics.checkNotNullParameter(screenRoute, "currentScreen");
        Intrinsics.checkNotNullParameter(screenRoute2, "referrerScreen");
        Intrinsics.checkNotNullParameter(str, "sectionName");
        Intrinsics.checkNotNullParameter(str2, "scrollType");
        EventSender eventSender = (EventSender) this.context;
        String sessionId = ((DralaBexProduct) this.items).sessionId;
        String sessionType = ((DralaBexProduct) this.items).getUserType();
        String name = screenRoute.getName();
        String name2 = screenRoute2.getName();
        String url = screenRoute2.getUrl();
        // A null str3 becomes the empty string and a null num becomes 0, while str4 passes through
        // as given.
        if (str3 == null) {
            str3 = "";
        }
        int intValue = num == null ? 0 : num.intValue();
        EventSender.DefaultImpls.sendDefault(eventSender, new MitraphGeneralImpression(name, str3, Integer.valueOf(intValue), sessionId, name2, str, Integer.valueOf(i), sessionType, Long.valueOf(j), str4, url, str2), false, 2, null);
    }

    /**
     * createAdapter expects a Registry and a String key here, in that order. resolveFile expects a
     * String name and a FileStore.
     */
    public Tracker(Object obj, Object obj2) {
        this.context = obj;
        this.items = obj2;
    }

    /**
     * Produces a root marker (flag 1), the scheme (2), the percent-encoded host (4), then one
     * flag-8 entry per path segment, all as UTF-8 bytes. A URL with two path segments therefore
     * yields five entries.
     */
    public Tracker(HttpUrlParts httpUrlParts) {
        this.context = httpUrlParts;
        UrlSegment[] urlSegmentArr = new UrlSegment[3];
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "r".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        urlSegmentArr[0] = new UrlSegment((byte) 1, bytes);
        String scheme = httpUrlParts.scheme;
        Intrinsics.checkNotNullExpressionValue(scheme, "uri.scheme()");
        byte[] bytes1 = scheme.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes1, "(this as java.lang.String).getBytes(charset)");
        urlSegmentArr[1] = new UrlSegment((byte) 2, bytes1);
        String host = httpUrlParts.host;
        String encodedHost = HttpUrlParts.percentEncode(host, 0, host.length(), "^`{}|\\", true, true);
        Intrinsics.checkNotNullExpressionValue(encodedHost, "uri.encodedHost()");
        byte[] bytes2 = encodedHost.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "(this as java.lang.String).getBytes(charset)");
        urlSegmentArr[2] = new UrlSegment((byte) 4, bytes2);
        List list = ArraysKt.toList(urlSegmentArr);
        List<String> e = httpUrlParts.pathSegments();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(e, 10));
        for (String str : e) {
            Intrinsics.checkNotNullExpressionValue(str, "pathSegment");
            byte[] bytes3 = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes3, "(this as java.lang.String).getBytes(charset)");
            arrayList.add(new UrlSegment((byte) 8, bytes3));
        }
        this.items = CollectionsKt.plus(list, arrayList);
    }

    /**
     * The platform messenger goes in context and the compat messenger in items, with the other
     * field left null. Any other descriptor throws RemoteException.
     */
    public Tracker(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.context = new Messenger(binder);
            this.items = null;
            return;
        }
        if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.items = new CompatMessenger(binder);
            this.context = null;
            return;
        }
        String descriptor = String.valueOf(interfaceDescriptor);
        if (descriptor.length() != 0) {
            "Invalid interface descriptor: ".concat(descriptor);
        }
        throw new RemoteException();
    }

    /**
     * Seeds the cache with the constant polynomial 1, the degree-0 generator. generatorPoly reads
     * the last entry, so the list must not be empty.
     */
    public Tracker(GfField gfField) {
        this.context = gfField;
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        arrayList.add(new GfPolynomial(gfField, new int[]{1}));
    }

    /**
     * Only the preference is null-checked, not the sender.
     */
    public Tracker(EventSender eventSender, DralaBexProduct dralaBexProduct) {
        Intrinsics.checkNotNullParameter(dralaBexProduct, "sessionPref");
        this.context = eventSender;
        this.items = dralaBexProduct;
    }

    /**
     * The list goes in items and the string in context, the reverse of argument order.
     */
    public Tracker(List list, String str) {
        this.items = list;
        this.context = str;
    }

    /**
     * items stays null.
     */
    public Tracker(Handle handle) {
        this.context = handle;
    }

    @Override
    public Registry createAdapter(Callback callback) {
        ((Registry) this.context).register((String) this.items, callback);
        return (Registry) this.context;
    }

    public Map pickMap(boolean z) {
        // true picks items and false picks context; both must hold maps.
        return (Map) (z ? this.items : this.context);
    }

    public File resolveFile() {
        return ((FileStore) this.items).resolve((String) this.context);
    }
}
