/*
 * Holds the balance-history screen's state and sends its click analytics, and also serves as the
 * screen's ScreenReferrerHost. The state is a ViewState that wraps paging data and starts out
 * empty. The referrer setters store strings in selectedId and filterValue, and trackClick later
 * reads both to fill the screen and referrer fields of each click event it sends through the event
 * sender. Until those setters run, events carry an empty screen name and a null referrer.
 */
package com.rensavan.smartsari.feature.wallet.presentation.balance_history;

import android.content.Context;

import analytics2.WalletBalanceHistoryClickParams;
import analytics2.WalletClickAction;

import androidx.lifecycle.o_2;

import app.wallet.search.BalanceHistoryItem;

import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick;

import app.common.JsonFormats;

import app.event.EventBridge;

import androidx.paging.PagingData;

import java.util.Objects;

import preferencesfactory.DralaBexProduct;

import app.tracking.route.ScreenReferrerHost;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;

import app.voucher.remote.VoucherRemoteSource;

import app.tracker.BLTracker;

import usecase.GetBalanceHistoryPagingDataUseCase;
import usecase.GetLatestSearchedBalanceHistoryUseCase;

import app.util3.AppHelpers;

import app.viewmodel.StateViewModel;

public final class BalanceHistoryViewModel extends StateViewModel<BalanceHistoryViewModel.ViewState> implements ScreenReferrerHost {
  public final GetBalanceHistoryPagingDataUseCase repository;
  public final VoucherRemoteSource tracker;
  public final GetLatestSearchedBalanceHistoryUseCase configRepository;
  public final DralaBexProduct sessionPref;
  public final BLTracker.EventSender eventLogger;

  public o_2 savedState;
  public final String version = "v.1";

  /**
   * Set by setReferrerScreen and read by getScreenName; trackClick sends it as the event's screen
   * name, with null sent as an empty string.
   */
  public String selectedId;
  /**
   * Set by setReferrerUrl and returned by getReferrerScreen; trackClick sends it unchanged,
   * possibly null, as the event's referrer.
   */
  public String filterValue;

  /**
   * getScreenRoute returns this route, and its name becomes the route field of every click event.
   */
  public final ScreenRoute eventSource = ScreenRoutes.walletHistory;

  // The navigators the row clicks open details with (BalanceHistoryItemAction): withdrawals and
  // orders, and transactions; null when built without them.
  public app.navigation.actions.ReferralNavigator paymentNavigator;
  public app.ui.cards.CardActionsView transactionNavigator;

  public BalanceHistoryViewModel(GetBalanceHistoryPagingDataUseCase repository, VoucherRemoteSource tracker,
                                 GetLatestSearchedBalanceHistoryUseCase configRepository,
                                 o_2 savedState, DralaBexProduct sessionPref,
                                 BLTracker.EventSender eventLogger, app.navigation.actions.ReferralNavigator paymentNavigator,
                                 app.ui.cards.CardActionsView transactionNavigator) {
    // The shorter constructor runs first, so the initial state and the dependencies are in place
    // before the navigators are stored.
    this(repository, tracker, configRepository, savedState, sessionPref, eventLogger);
    this.paymentNavigator = paymentNavigator;
    this.transactionNavigator = transactionNavigator;
  }

  public BalanceHistoryViewModel(GetBalanceHistoryPagingDataUseCase repository, VoucherRemoteSource tracker,
                                 GetLatestSearchedBalanceHistoryUseCase configRepository,
                                 o_2 savedState, DralaBexProduct sessionPref,
                                 BLTracker.EventSender eventLogger) {
    // The initial state holds no paging data; ViewState equality treats it as equal to any other
    // state whose items are null.
    super(new BalanceHistoryViewModel.ViewState(null));

    this.repository = repository;
    this.tracker = tracker;
    this.configRepository = configRepository;
    this.savedState = savedState;
    this.sessionPref = sessionPref;
    this.eventLogger = eventLogger;
  }

  public final void trackClick(Context context, WalletClickAction clickSource, String targetScreen, Integer position,
                               BalanceHistoryItem item) {
    // Builds one MitraphEventClick and hands it to the event sender. The session id and user id
    // are read from sessionPref at call time, so they reflect the current session rather than one
    // captured at construction.
    BLTracker.EventSender eventSender = this.eventLogger;
    String routeName = eventSource.getName();
    DralaBexProduct sessionPref = this.sessionPref;
    String sessionId = sessionPref.sessionId;
    String screenName = selectedId;
    // A missing screen name is sent as an empty string, while a missing referrer (filterValue) is
    // still sent as null.
    if (screenName == null) {
      screenName = "";
    }
    String referrer = filterValue;
    String userId = String.valueOf(sessionPref.getUserId());
    String sourceJson;
    // Without an item there is no per-row payload, and the event's JSON field is null.
    if (item == null) {
      sourceJson = null;
    } else {
      // The row payload holds the title formatted from the item's title and type, the status, the
      // creation time in epoch milliseconds, the id and the row position. item.createdAt must be
      // non-null, or getTime throws.
      WalletBalanceHistoryClickParams params = new WalletBalanceHistoryClickParams(
          AppHelpers.formatTitle(context, item.title, item.type), item.status,
          Long.valueOf(item.createdAt.getTime()), item.id, position);
      // Serialized with the shared Gson instance using EventSourceTypeToken's type, so the event
      // carries this payload as a JSON string.
      sourceJson = JsonFormats.gson.toJson(params, new EventSourceTypeToken().getType());
    }
    // The click action's name and param become the event's action and label.
    String action = clickSource.name;
    String label = clickSource.param;
    BLTracker.EventSender.DefaultImpls.send(eventSender,
        new MitraphEventClick(routeName, sessionId, screenName, userId, sourceJson, action, label, referrer, targetScreen),
        false, 2, null);
  }

  /** The click event under the name the list's handlers use. */
  public final void sendClickEvent(Context context, WalletClickAction clickSource, String targetScreen, Integer position,
                                   BalanceHistoryItem item) {
    trackClick(context, clickSource, targetScreen, position, item);
  }

  @Override
  public BLTracker.EventSender getTracker() {
    return eventLogger;
  }

  @Override
  public String getScreenName() {
    return selectedId;
  }

  @Override
  public DralaBexProduct getScreenInfo() {
    return sessionPref;
  }

  @Override
  public String getScreenSource() {
    return version;
  }

  @Override
  public ScreenRoute getScreenRoute() {
    return eventSource;
  }

  @Override
  public String getReferrerScreen() {
    return filterValue;
  }

  @Override
  public void setReferrerScreen(String referrerScreen) {
    selectedId = referrerScreen;
  }

  @Override
  public void setReferrerUrl(String referrerUrl) {
    filterValue = referrerUrl;
  }

  @Override
  public String getReferrerUrl() {
    // The referrer URL is computed by ScreenReferrerHelper.getFirstJourneyJson from this host. The
    // value stored by setReferrerUrl is read back through getReferrerScreen instead.
    return ScreenReferrerHost.ScreenReferrerHelper.getFirstJourneyJson(this);
  }

  /**
   * An immutable snapshot of the list. equals and hashCode depend only on balanceHistoryItems,
   * compared with Objects.equals.
   */
  public static final class ViewState implements EventBridge {
    public final PagingData<Object> balanceHistoryItems;

    /**
     * Equivalent to ViewState(null).
     */
    public ViewState() {
      balanceHistoryItems = null;
    }

    public ViewState(PagingData<Object> balanceHistoryItems) {
      this.balanceHistoryItems = balanceHistoryItems;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof BalanceHistoryViewModel.ViewState)) {
        return false;
      }
      BalanceHistoryViewModel.ViewState state = (BalanceHistoryViewModel.ViewState) other;
      if (!Objects.equals(balanceHistoryItems, state.balanceHistoryItems)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      PagingData<Object> items = balanceHistoryItems;
      // Null items hash to 0, which agrees with equals treating any two null-item states as equal.
      return items == null ? 0 : items.hashCode();
    }

    @Override
    public String toString() {
      return "ViewState(balanceHistoryItems=" + balanceHistoryItems + ")";
    }
  }
}
