/*
 * View model for the home category section. It keeps a per-position table of impression start
 * times, which the item hooks fill and the grid's refresh and visibility hooks flush or restart.
 * It turns each finished impression into one analytics event with its duration, routes, section
 * index and serialized user type. It also holds the navigators used by tile clicks and an error
 * message stream.
 */
package app.home.category;

import android.util.SparseLongArray;
import androidx.lifecycle.LiveData;
import app.category.CategoryViewModelContract;
import app.category.CategoryItem;
import app.category.CategoryState;
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle;
import com.google.gson.reflect.TypeToken;
import app.common.JsonFormats;
import app.common.SingleLiveEvent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.navigation.actions.FormNavigator;
import app.ui.section.BaseSection;
import app.support2.Tracker;
import app.userprops.UserTypeAttribute;
import validation.FormValidator;

public final class CategoryViewModel extends BaseSection<CategoryState, CategoryViewModelContract> {
    // The default-flag marker its KYC-status observer (DispatchingCallback kind 5) reads.
    public static final int DEFAULT_FLAG = 0;
    public final Tracker analytics;
    /**
     * Written by the grid controller's constructor and sent with every impression.
     */
    public int categoryIndex;
    public final KycConfigToggle kycToggle;
    public final FormValidator navigator;
    public final FormNavigator gameNavigator;
    /**
     * The key is the item position and the value is the start time in milliseconds; 0 marks a
     * position whose impression was already sent.
     */
    public SparseLongArray impressionTimes;
    public final LiveData<String> dataState;
    public final Function0<UserTypeAttribute> sessionProvider;
    public final String sourceName = "category";

    public final void flushImpressions() {
        SparseLongArray sparseLongArray = this.impressionTimes;
        int size = sparseLongArray.size();
        if (size > 0) {
            int position = 0;
            do {
                int next = position + 1;
                int keyAt = sparseLongArray.keyAt(position);
                sparseLongArray.valueAt(position);
                // Positions beyond the item list give null, which String.valueOf turns into the
                // text "null".
                CategoryItem categoryItem = CollectionsKt.getOrNull(getState().items, keyAt);
                // sendImpression only overwrites the value at an existing key, so the array size
                // and the loop bounds stay fixed while flushing.
                sendImpression(keyAt, String.valueOf(categoryItem == null ? null : categoryItem.title));
                position = next;
            } while (position < size);
        }
    }

    public final void sendImpression(int position, String str) {
        // SparseLongArray.get returns 0 for a missing key, so untracked positions also return
        // early.
        long startTime = this.impressionTimes.get(position);
        // Zero means the item has no running impression timer.
        if (startTime == 0) {
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // Example: a start of 10000 and a current time of 13500 give an elapsed time of 3500 ms.
        // The reset to 0 blocks a second send for this position until a timer hook restarts it.
        this.impressionTimes.put(position, 0L);
        this.analytics.trackImpression(getExternalDataSource().getCurrentRoute(), getExternalDataSource().getReferrerRoute(), this.sourceName, this.categoryIndex, elapsed, "horizontal", str, position, JsonFormats.GSON.toJson(this.sessionProvider.invoke(), new TypeToken<UserTypeAttribute>() {}.getType()));
    }

    public CategoryViewModel(Tracker tracker, Function0<UserTypeAttribute> function0, KycConfigToggle kycConfigToggle, FormValidator formValidator, FormNavigator formNavigator) {
        super(new CategoryState(false, null, null, 7));
        this.analytics = tracker;
        this.sessionProvider = function0;
        this.kycToggle = kycConfigToggle;
        this.navigator = formValidator;
        this.gameNavigator = formNavigator;
        this.dataState = new SingleLiveEvent<>();
        this.impressionTimes = new SparseLongArray();
    }

    // The name the home screen reads the error stream by.
    public final LiveData<String> getErrorMessage() {
        return dataState;
    }
}
