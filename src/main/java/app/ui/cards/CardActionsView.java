package app.ui.cards;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.BrowserUtils;
import app.browser.ToolbarConfig;
import app.button.ActionButtonView;
import app.content.CardItem;
import app.content.GlideUrlUtils;
import app.coroutine.CoroutineJob;
import app.coroutine.PelbeTecViewModel;
import app.dialog.DialogCancelListener;
import app.event.EventBridge;
import app.filter.CardFilter;
import app.form.FormValidator;
import app.pelbetec.search.PelbeTecSearch;
import app.holder.ImageHolderSource;
import app.image.BitmapImageOptions;
import app.image.options.ImageOptions;
import app.listener.CardListener;
import app.model.ListLayoutModel;
import app.model.RequestParams;
import app.render.RenderRequest;
import app.result.CardResult;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import app.web.JsResultClickListener;

import com.appboy.models.cards.Card;
import com.rensavan.smartsari.lib.auth.dto.response.RefreshResponse;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;
import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest;

import paging2.o2_2;

import java.math.BigDecimal;
import java.nio.ByteBuffer;

import app.tasks.c_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import app.image.transition.f;
import com.bumptech.glide.load.DataSource;

/**
 * Contract for a card screen's actions. It also carries the members of EventBridge and
 * DialogCancelListener, so an implementation has to provide both sets.
 */
public interface CardActionsView extends EventBridge, DialogCancelListener
{
    /**
     * Methods that take a Continuation and return Object follow Kotlin's suspend calling
     * convention. The return value is either the result or the coroutine-suspended marker, so
     * callers must not cast it blindly.
     */
    Object fetchItemCount( int i, Continuation continuation );

    /**
     * The return type is CardActionsView, which lets calls be chained. Whether the same instance
     * comes back is left to the implementation.
     */
    CardActionsView withFilter( BitmapImageOptions bitmapImageOptions );

    f createTracker( DataSource dataSource, boolean z );

    void notifyItemChangedRange( int i, int i2, Object obj );

    void setPriceLimit( BigDecimal bigDecimal );

    /**
     * Declared to throw any checked Exception, so every caller has to handle or propagate it.
     */
    Object fetchCardDetails( c_2 task ) throws Exception;

    void bindStatusListener( ImageOptions imageOptions );

    void attachContainer( FrameLayout frameLayout );

    void navigateToDetail( NavController navController, String str );

    int getTabIndex();

    String getSourceTitle();

    void navigateToSearch( NavController navController, String str );

    void showEmptyState();

    StatefulContainerComponent getPresenterModel();

    void openPriceDialog( BigDecimal bigDecimal, NavController navController, String str );

    boolean isSameItem( Object obj );

    FormValidator getCardStyle();

    void openHelpPage( Context context, NavController navController );

    void showOverlay( View view );

    Object fetchRecommendations( Continuation continuation );

    /**
     * The long parameter is passed straight through with the item; its meaning is set by the
     * implementation.
     */
    ToolbarConfig buildCardView( CardItem cardItem, long j );

    void bindTitleAction( String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1 );

    ByteBuffer encodeBuffer( Object obj );

    void hideOverlay( View view );

    /**
     * A JSON field that is missing or has the wrong type surfaces as JSONException instead of a
     * partial CardResult.
     */
    CardResult parseCardResponse( AppUtils appUtils, JSONObject jSONObject ) throws JSONException;

    void setDecorator( o2_2 pagingState );

    Object updateUserInfo( UpdateUserInfoRequest updateUserInfoRequest, Continuation continuation );

    String getAccountId();

    void setHintText( CharSequence charSequence, boolean z );

    void refreshLayout();

    ImageHolderSource getBindingHolder();

    void navigateWithFlag( NavController navController, String str, boolean z );

    BrowserUtils mapToCardModel( GlideUrlUtils GlideUrlUtils );

    void clearSelection();

    void bindCardItem( CoroutineJob coroutineJob, PelbeTecViewModel pelbeTecViewModel );

    boolean shouldShowCard( Context context, Card card, CardFilter cardFilter );

    Object fetchSummary( Continuation continuation );

    JsResultClickListener getViewHolder();

    void showCardDialog( Context context, Card card );

    void showBindError( CoroutineJob coroutineJob, Throwable th );

    Uri getImageUri();

    void attachClickListener( View view );

    void submitItem( CardItem cardItem );

    ListLayoutModel getLayoutModel();

    void navigateBack( NavController navController );

    void selectTab( int i );

    void recordPurchase( String str, String str2, BigDecimal bigDecimal );

    long getItemId( GlideUrlUtils GlideUrlUtils );

    Object syncWallet( PelbeTecSearch pelbeTecSearch, Continuation continuation );

    Object loadPendingCards();

    Object getRetryCount();

    Object apply( Object obj );

    void bindViewAt( int i, Function0 function0 );

    RecyclerView.b0_2 createViewHolder( int i, Function0 function0 );

    boolean hasMoreItems();

    void saveToken( TokenResponse tokenResponse );

    void cancel();

    /**
     * Redeclared from a super-interface, so its signature has to stay compatible with that
     * declaration.
     */
    @Override
    LiveData getLiveData();

    void onRangeChanged( int i, int i2 );

    void trackEvent( String str, Bundle bundle );

    Object fetchDetails( Continuation continuation );

    String getLabel();

    void flush();

    Object fetchHistory( Continuation continuation );

    void clearCache2();

    String getState();

    void bindPayload( Object obj );

    void resetState();

    void confirmPrice( BigDecimal bigDecimal, NavController navController, String str );

    RequestParams getRequestParams();

    void setQuery( String str );

    Object loadCachedCards();

    Object decodeBuffer2( ByteBuffer byteBuffer );

    void applyRefresh( RefreshResponse refreshResponse );

    int length();

    void showProgress();

    void hideProgress();

    float measureWidth( RectF rectF );

    void setListener( CardListener cardListener );

    void onSuccess( Object obj );

    void navigateToLogin( NavController navController, String str );

    /**
     * Inherited callback; keep the two int parameters in the order the super-interface defines.
     */
    @Override
    void onScrolled( int i, int i2 );

    /**
     * Suspends. The int is passed on with the activity, so callers must use a value their result
     * handling recognises.
     */
    Object requestPermission( Activity activity, int i, Continuation continuation );

    void attachFragment( Fragment fragment );

    void restoreState( Bundle bundle );

    void release();

    /**
     * Suspends. The String and the int both travel with the page request.
     */
    Object fetchPage( String str, int i, Continuation continuation );

    Context getContext();

    void navigateHome( NavController navController );

    /**
     * Inherited callback; the two int arguments keep the super-interface's order.
     */
    @Override
    void onItemMoved( int i, int i2 );

    void showFragment( Fragment fragment, String str );

    Object loadNextPage();

    LiveData getLiveItems();

    /**
     * Long and Boolean are boxed here, unlike the primitives elsewhere, so the signature lets null
     * through. The two BigDecimal arguments are positional, so swapping them compiles but changes
     * meaning.
     */
    void navigateWithPrices( NavController navController, Long l, Boolean bool, String str, String str2, BigDecimal bigDecimal, BigDecimal bigDecimal2 );

    void openUri( Uri uri, Context context );

    void refreshCards();

    Bitmap renderBitmap( RenderRequest renderRequest );

    void bindSubtitleAction( String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1 );

    String getSubtitle();

    GlideUrlUtils.LoadingState buildLoadingState( boolean z );
}
