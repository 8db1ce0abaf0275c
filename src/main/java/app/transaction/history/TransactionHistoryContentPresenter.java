/*
 * Abstract view model behind a transaction history list. It keeps a ViewState with the paged items
 * and a filter flag, reports screen and referrer data for tracking, and sends click events.
 * Subclasses supply the filter options, filter key, filter flag, navigation binding and version
 * tag. refreshItems copies the subclass's flag into the state and then calls onStateRefreshed.
 * getReferrerUrl and isInitialState read that stored flag together with selectedFilter.
 */
package app.transaction.history;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagingData;

import app.common.JsonFormats;

import app.event.EventBridge;

import app.filter.FilterGroup;

import app.navigation.actions.ListNavigator;

import app.tracker.BLTracker;

import app.tracking.route.ScreenReferrerHost;

import app.transaction2.FilterSummary;

import app.transaction2.UiAction;

import app.viewmodel.StateViewModel;

import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import preferencesfactory.DralaBexProduct;

public abstract class TransactionHistoryContentPresenter extends StateViewModel<TransactionHistoryContentPresenter.ViewState> implements ScreenReferrerHost {
   /**
    * Set by setReferrerScreen and returned both as the referrer and as the screen name; while it
    * is null, trackClick sends an empty string.
    */
   public String originScreen;
   /**
    * Set by setReferrerUrl and sent by trackClick as the referrer section, with null sent as
    * empty; getReferrerUrl does not return it.
    */
   public String originSection;
   /**
    * Index of the selected filter; 0 together with an unset filter flag counts as the initial
    * state.
    */
   public int selectedFilter;
   public final ListNavigator navigator;
   public final DralaBexProduct trackingData;
   public final BLTracker.EventSender tracker;

   public TransactionHistoryContentPresenter(ListNavigator navigator, DralaBexProduct trackingData, BLTracker.EventSender tracker) {
      // Mask 3 has bit 2 set, so the first state has no items and a false filter flag, whatever
      // flag is passed.
      super(new ViewState((PagingData)null, false, 3));
      this.navigator = navigator;
      this.trackingData = trackingData;
      this.tracker = tracker;
   }

   @Override
   public BLTracker.EventSender getTracker() {
      return this.tracker;
   }

   @Override
   public String getScreenName() {
      // The screen name is the stored referrer screen, not the name of the current route.
      return this.originScreen;
   }

   @Override
   public DralaBexProduct getScreenInfo() {
      return this.trackingData;
   }

   /**
    * Returns the value stored by setReferrerScreen.
    */
   @Override
   public String getReferrerScreen() {
      return this.originScreen;
   }

   @Override
   public void setReferrerScreen(String originScreen) {
      this.originScreen = originScreen;
   }

   @Override
   public void setReferrerUrl(String originSection) {
      this.originSection = originSection;
   }

   @Override
   public String getReferrerUrl() {
      String json;
      // Empty only when no filter index is selected and the flag is not set. Otherwise, for example,
      // index 2 with no filter applied gives a FilterSummary of 2 and "N".
      if (this.isInitialState()) {
         json = "";
      } else {
         // The Y/N flag comes from the stored state, which refreshItems keeps in step with
         // isFilterApplied(); isFilterApplied() is not called again here.
         FilterSummary summary = new FilterSummary(this.selectedFilter, this.state.isFilterApplied ? "Y" : "N");
         json = JsonFormats.gson.toJson(summary, new FilterSourceTypeToken().getType());
      }

      return json;
   }

   public abstract void bindNavigation(NavController navController);

   public abstract String getVersionTag();

   @Override
   public String getScreenSource() {
      return this.getVersionTag();
   }

   public app.tracking.route.ScreenRoute getCurrentScreen() {
      return this.getScreenRoute();
   }

   public DralaBexProduct getPreference() {
      return this.trackingData;
   }

   public abstract List<FilterGroup> getFilterOptions();

   public abstract String getFilterKey();

   public abstract boolean isFilterApplied();

   public abstract void onStateRefreshed();

   public abstract void setupViews();

   public final void refreshItems() {
      // Mask 1 keeps the current items and takes the flag from the subclass's isFilterApplied().
      // The hook runs afterwards, when the state already holds the new flag.
      this.setState(ViewState.copy$default(this.state, (PagingData)null, this.isFilterApplied(), 1));
      this.onStateRefreshed();
   }

   public final void navigate(Fragment fragment) {
      // The nav controller is looked up from the given fragment, and the current screen's name and
      // url are passed as the origin.
      this.navigator.navigateToList(NavHostFragment.findNavController(fragment), this.getFilterOptions(), this.getFilterKey(), this.getCurrentScreen().getName(), this.getCurrentScreen().getUrl());
   }

   public final boolean isInitialState() {
      boolean initial;
      // True only for index 0 combined with an unset filter flag.
      if (this.selectedFilter == 0 && !this.state.isFilterApplied) {
         initial = true;
      } else {
         initial = false;
      }

      return initial;
   }

   public final void trackClick(UiAction clickSource, String targetScreen, String detail) {
      // Builds one click event and sends it through the tracker. The event holds the current route
      // name, the screen info's session id and identity, the stored referrer screen and section
      // (null sent as empty), the action's name and value, the detail and the target screen.
      BLTracker.EventSender tracker = this.getTracker();
      String screenName = this.getCurrentScreen().getName();
      String infoName = this.getScreenInfo().sessionId;
      String referrerScreen = this.originScreen;
      if (referrerScreen == null) {
         referrerScreen = "";
      }

      String section = this.originSection;
      String referrerSection = "";
      if (section != null) {
         referrerSection = section;
      }

      String source = this.getScreenInfo().getIdentity();
      String actionName = clickSource.name;
      String actionValue = clickSource.value;
      BLTracker.EventSender.DefaultImpls.sendDefault$default(tracker, new MitraphEventClick(screenName, infoName, referrerScreen, source, detail, actionName, actionValue, referrerSection, targetScreen), false, 2, (Object)null);
   }

   // Bit 2 of the mask falls back to the current screen as target; the detail is always left out.
   public static void trackClickDefaults$default(TransactionHistoryContentPresenter presenter, UiAction clickSource, String targetScreen, String detail, int defaults, Object unused) {
      if ((defaults & 2) != 0) {
         targetScreen = presenter.getCurrentScreen().getName();
      }

      presenter.trackClick(clickSource, targetScreen, (String)null);
   }

   // Kotlin's default-arguments form of trackClick: bit 2 takes the current screen as target, bit 4
   // leaves the detail out.
   public static void trackClick$default(TransactionHistoryContentPresenter presenter, UiAction clickSource, String targetScreen, String detail, int defaults, Object unused) {
      // With mask 6, for example, the current screen name is sent as the target with no detail;
      // mask 0 passes both arguments through.
      if ((defaults & 2) != 0) {
         targetScreen = presenter.getCurrentScreen().getName();
      }
      if ((defaults & 4) != 0) {
         detail = null;
      }
      presenter.trackClick(clickSource, targetScreen, detail);
   }

   /**
    * Holds the current paged history items, or null before any arrive, and whether a filter is
    * applied; equality and hashing use both fields.
    */
   public static final class ViewState implements EventBridge {
      public final boolean isFilterApplied;
      public final PagingData<Object> transactionItems;

      public ViewState() {
         this.transactionItems = null;
         this.isFilterApplied = false;
      }

      public ViewState(PagingData<Object> transactionItems, boolean isFilterApplied) {
         this.transactionItems = transactionItems;
         this.isFilterApplied = isFilterApplied;
      }

      // Only the filter flag is taken from the arguments; the items always start as null.
      public ViewState(PagingData transactionItems, boolean isFilterApplied, int defaults) {
         // Mask 3, for example, gives false whatever flag is passed, while mask 1 keeps the given
         // flag.
         boolean filterApplied = (defaults & 2) != 0 ? false : isFilterApplied;
         this.transactionItems = null;
         this.isFilterApplied = filterApplied;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ViewState) {
               ViewState that = (ViewState)other;
               // The items are compared null-safely with equals, then the flag decides.
               if (!Intrinsics.areEqual(this.transactionItems, that.transactionItems)) {
                  return false;
               }

               if (this.isFilterApplied == that.isFilterApplied) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         PagingData<Object> items = this.transactionItems;
         int result;
         if (items != null) {
            result = items.hashCode();
         } else {
            result = 0;
         }

         // The result is the items' hash times 31, plus 1 when a filter is applied; null items
         // with the flag set hash to 1.
         int scaled = result * 31;
         int flag = this.isFilterApplied ? 1 : 0;
         result = flag;
         if (flag != 0) {
            result = 1;
         }

         return scaled + result;
      }

      @Override
      public String toString() {
         return "ViewState(transactionItems=" + this.transactionItems + ", isFilterApplied=" + this.isFilterApplied + ")";
      }

      public static ViewState copy$default(ViewState state, PagingData transactionItems, boolean isFilterApplied, int defaults) {
         // Bit 1 keeps the old items and bit 2 keeps the old flag; refreshItems passes 1, so only
         // the flag changes. The two-argument constructor keeps whatever items it is given.
         if ((defaults & 1) != 0) {
            transactionItems = state.transactionItems;
         }

         if ((defaults & 2) != 0) {
            isFilterApplied = state.isFilterApplied;
         }

         return new ViewState(transactionItems, isFilterApplied);
      }
   }
}
