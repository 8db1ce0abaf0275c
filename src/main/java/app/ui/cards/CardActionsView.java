/*
 * Declares one wide interface for card screens and related helpers, on top of the EventBridge and
 * DialogCancelListener members, where almost every member is a default that throws an
 * UnsupportedOperationException carrying its own name. An implementer overrides just the members
 * its role calls; calling any other member compiles but fails at runtime, so a caller must know
 * which implementation it holds. Three defaults do work instead of throwing. The four-argument
 * navigateToTransaction forwards to the five-argument one with the type "withdrawal", the View
 * overload of bindViewAt just runs the supplied binding, and openVerification forwards to
 * openHelpPage, so overriding openHelpPage changes both. Members that take a Continuation last and
 * return Object have the JVM shape of Kotlin suspend functions.
 */
package app.ui.cards;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.button.ActionButtonView;
import retrofit2.Call;
import retrofit2.Response;
import app.dialog.DialogCancelListener;
import app.event.EventBridge;
import com.dantsu.escposprinter.EscPosPrinterCommands;
import app.transaction4.TransactionDetail;
import app.ui.component.StatefulContainerComponent;

import com.rensavan.smartsari.lib.auth.dto.response.RefreshResponse;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;
import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest;


import java.math.BigDecimal;

import app.tasks.Task;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



/**
 * Contract for a card screen's actions. It also carries the members of EventBridge and
 * DialogCancelListener. Merged: each implementer overrides only the members of its own role; the
 * others throw.
 */
public interface CardActionsView extends EventBridge, DialogCancelListener
{

    /**
     * Takes ESC/POS printer commands and returns a CardActionsView, so an override may hand back
     * this or another instance. The default throws with the member name as its message, as each
     * throwing default here does.
     */
    default CardActionsView withFilter( EscPosPrinterCommands escPos ) { throw new UnsupportedOperationException("withFilter"); }

    default void setPriceLimit( BigDecimal bigDecimal ) { throw new UnsupportedOperationException("setPriceLimit"); }

    /**
     * Declares throws Exception, so Java callers must catch or declare it even though this default
     * only throws the unchecked UnsupportedOperationException.
     */
    default Object fetchCardDetails( Task task ) throws Exception { throw new UnsupportedOperationException("fetchCardDetails"); }

    default void attachContainer( FrameLayout frameLayout ) { throw new UnsupportedOperationException("attachContainer"); }

    default void navigateToDetail( NavController navController, String str ) { throw new UnsupportedOperationException("navigateToDetail"); }

    /**
     * getSourceTitle, getAccountId, getLabel and getSubtitle all throw rather than return null or
     * an empty value, so a caller cannot probe an implementer for an optional value.
     */
    default String getSourceTitle() { throw new UnsupportedOperationException("getSourceTitle"); }

    default void navigateToSearch( NavController navController, String str ) { throw new UnsupportedOperationException("navigateToSearch"); }

    default void showEmptyState() { throw new UnsupportedOperationException("showEmptyState"); }

    default StatefulContainerComponent getPresenterModel() { throw new UnsupportedOperationException("getPresenterModel"); }

    /**
     * Same parameters as confirmPrice; the two are separate members, so overriding one leaves the
     * other throwing.
     */
    default void openPriceDialog( BigDecimal bigDecimal, NavController navController, String str ) { throw new UnsupportedOperationException("openPriceDialog"); }

    default void openHelpPage( Context context, NavController navController ) { throw new UnsupportedOperationException("openHelpPage"); }

    /**
     * Has the JVM shape of a Kotlin suspend function: it returns either the result or the
     * COROUTINE_SUSPENDED marker, and in the second case the result arrives later through the
     * continuation.
     */
    default Object fetchRecommendations( Continuation continuation ) { throw new UnsupportedOperationException("fetchRecommendations"); }

    /**
     * Same parameters as bindSubtitleAction and setSecondaryButton: a text, a button style and a
     * one-argument click callback. Each must be overridden on its own.
     */
    default void bindTitleAction( String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1 ) { throw new UnsupportedOperationException("bindTitleAction"); }

    /**
     * The continuation's type says the eventual result is a pair of a Boolean and a String.
     */
    default Object updateUserInfo( UpdateUserInfoRequest updateUserInfoRequest, Continuation<? super kotlin.Pair<Boolean, String>> continuation ) { throw new UnsupportedOperationException("updateUserInfo"); }

    default String getAccountId() { throw new UnsupportedOperationException("getAccountId"); }

    // Transaction navigator (balance history rows): opens a transaction's detail, with the tracker
    // and screen name the detail reports as its referrer.
    default void navigateToTransaction( NavController navController, long transactionId, String transactionType, String tracker, String screenName ) { throw new UnsupportedOperationException("navigateToTransaction"); }

    /** The withdrawal OTP screen's form: the new withdrawal's detail, with the referrer screen and params. */
    default void navigateToTransaction( NavController navController, long transactionId, String referrerScreen, String referrerUrl ) { navigateToTransaction(navController, transactionId, "withdrawal", referrerScreen, referrerUrl); }

    /**
     * Same shape as setBody, a text plus a boolean flag; overriding one does not provide the
     * other.
     */
    default void setHintText( CharSequence charSequence, boolean z ) { throw new UnsupportedOperationException("setHintText"); }

    default void clearSelection() { throw new UnsupportedOperationException("clearSelection"); }

    /**
     * Takes the same arguments as Retrofit's Callback.onResponse, and showBindError takes those of
     * onFailure, so a Callback can forward its two outcomes here.
     */
    default void bindCardItem( Call call, Response response ) { throw new UnsupportedOperationException("bindCardItem"); }

    /**
     * Suspend-shaped, with a pair of a Date and a String as its eventual result.
     */
    default Object fetchSummary( Continuation<? super kotlin.Pair<java.util.Date, String>> continuation ) { throw new UnsupportedOperationException("fetchSummary"); }

    default void showBindError( Call call, Throwable th ) { throw new UnsupportedOperationException("showBindError"); }

    default void navigateBack( NavController navController ) { throw new UnsupportedOperationException("navigateBack"); }

    // Voucher navigation (the voucher dialog's detail link): opens the voucher of that code.
    default void openVoucher( NavController navController, String voucherCode, boolean fromList ) { throw new UnsupportedOperationException("openVoucher"); }

    default void recordPurchase( String str, String str2, BigDecimal bigDecimal ) { throw new UnsupportedOperationException("recordPurchase"); }

    default Object loadPendingCards() { throw new UnsupportedOperationException("loadPendingCards"); }

    // Lottie animatable value (app.cache.TaggedPair): builds the value's keyframe animation.
    default com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation B6() { throw new UnsupportedOperationException("B6"); }

    // Play services task continuation (app.cache.TaggedPair): the next step after the task.
    default Object E6( com.google.android.gms.tasks.Task task ) { throw new UnsupportedOperationException("E6"); }

    default Object apply( Object obj ) { throw new UnsupportedOperationException("apply"); }

    /**
     * Unlike the View overload below, which runs the given function by default, this int overload
     * throws until overridden.
     */
    default void bindViewAt( int i, Function0 function0 ) { throw new UnsupportedOperationException("bindViewAt"); }

    // List adapters with a binding delegate: binds the row view; by default just runs the adapter's own binding.
    default void bindViewAt( android.view.View view, Function0 superBind ) { superBind.invoke(); }

    default RecyclerView.ViewHolder createViewHolder( int i, Function0 function0 ) { throw new UnsupportedOperationException("createViewHolder"); }

    /**
     * saveToken and applyRefresh take the two auth response types separately, so an implementer
     * handling both must override both.
     */
    default void saveToken( TokenResponse tokenResponse ) { throw new UnsupportedOperationException("saveToken"); }

    default void cancel() { throw new UnsupportedOperationException("cancel"); }

    default void trackEvent( String str, Bundle bundle ) { throw new UnsupportedOperationException("trackEvent"); }

    default Object fetchDetails( Continuation<? super kotlin.Pair<model.BusinessModel, String>> continuation ) { throw new UnsupportedOperationException("fetchDetails"); }

    default String getLabel() { throw new UnsupportedOperationException("getLabel"); }

    default Object fetchHistory( Continuation continuation ) { throw new UnsupportedOperationException("fetchHistory"); }

    /**
     * Returns Object, so callers cast the state to whatever type the implementer uses.
     */
    default Object getState() { throw new UnsupportedOperationException("getState"); }

    default void resetState() { throw new UnsupportedOperationException("resetState"); }

    default void confirmPrice( BigDecimal bigDecimal, NavController navController, String str ) { throw new UnsupportedOperationException("confirmPrice"); }

    default void setQuery( String str ) { throw new UnsupportedOperationException("setQuery"); }

    default void applyRefresh( RefreshResponse refreshResponse ) { throw new UnsupportedOperationException("applyRefresh"); }

    /**
     * Named like CharSequence.length. A class that is also a CharSequence must define length
     * itself, and that definition then replaces this default.
     */
    default int length() { throw new UnsupportedOperationException("length"); }

    default void hideProgress() { throw new UnsupportedOperationException("hideProgress"); }

    /**
     * Suspends. Starts the app update from the activity; the int is the update type.
     */
    default Object requestUpdate( android.app.Activity activity, int requestCode, Continuation continuation ) { throw new UnsupportedOperationException("requestUpdate"); }

    default void setListener( TransactionDetail transactionDetail ) { throw new UnsupportedOperationException("setListener"); }

    default void onSuccess( Object obj ) { throw new UnsupportedOperationException("onSuccess"); }

    // Task completion listeners (a Braze token task): the finished task.
    default void onTask( com.google.android.gms.tasks.Task task ) { throw new UnsupportedOperationException("onTask"); }

    default void navigateToLogin( NavController navController, String str ) { throw new UnsupportedOperationException("navigateToLogin"); }

    default void attachFragment( Fragment fragment ) { throw new UnsupportedOperationException("attachFragment"); }

    default void release() { throw new UnsupportedOperationException("release"); }

    /**
     * Suspend-shaped, with a String and an int before the continuation.
     */
    default Object fetchPage( String str, int i, Continuation continuation ) { throw new UnsupportedOperationException("fetchPage"); }

    default Context getContext() { throw new UnsupportedOperationException("getContext"); }

    default void navigateHome( NavController navController ) { throw new UnsupportedOperationException("navigateHome"); }

    default void showFragment( Fragment fragment, String str ) { throw new UnsupportedOperationException("showFragment"); }

    /**
     * getLiveItems and getLoadingState return raw LiveData, so observers receive untyped values
     * and must cast them.
     */
    default LiveData getLiveItems() { throw new UnsupportedOperationException("getLiveItems"); }

    default LiveData getLoadingState() { throw new UnsupportedOperationException("getLoadingState"); }

    default void openUri( Uri uri, Context context ) { throw new UnsupportedOperationException("openUri"); }

    default void bindSubtitleAction( String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1 ) { throw new UnsupportedOperationException("bindSubtitleAction"); }

    default String getSubtitle() { throw new UnsupportedOperationException("getSubtitle"); }

    default void setBody( CharSequence body, boolean html ) { throw new UnsupportedOperationException("setBody"); }

    default void setSecondaryButton( String text, ActionButtonView.ButtonStyle style, Function1 onClick ) { throw new UnsupportedOperationException("setSecondaryButton"); }

    // The KYC navigator's role (a home game tile, for a user not verified): starts verification as its help page does.
    default void openVerification( Context context, NavController navController ) { openHelpPage(context, navController); }

    // The home screen's verification prompt: the primary screen, the verified notice, the flow and
    // its intro.
    default void open( NavController navController ) { throw new UnsupportedOperationException("open"); }

    default void showVerifiedInfo( androidx.fragment.app.Fragment fragment ) { throw new UnsupportedOperationException("showVerifiedInfo"); }

    default void startVerification( NavController navController, String source ) { throw new UnsupportedOperationException("startVerification"); }

    default void showVerificationIntro( NavController navController ) { throw new UnsupportedOperationException("showVerificationIntro"); }

    /**
     * hasVoucherCode is a boxed Boolean, so null is possible besides true and false, while
     * accountId is a primitive long and cannot be null.
     */
    default void navigateToVoucherList( NavController navController, long accountId, Boolean hasVoucherCode, String voucherCode, String errorText, BigDecimal amount, BigDecimal voucherAmount ) { throw new UnsupportedOperationException("navigateToVoucherList"); }

    /** Continuation role: the task that follows a finished step, given that step's result. */
    default Task then( Object result ) { throw new UnsupportedOperationException("then"); }
}
