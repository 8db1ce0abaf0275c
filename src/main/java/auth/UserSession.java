/*
 * Keeps login state behind the CardActionsView interface. Token replies are written into a
 * TokenStore, and the user id and user type go into DralaBexProduct, both through property
 * delegates picked by their delegatedProperties index. The getters turn a stored empty string back
 * into null, so a missing token and one saved as empty look the same to callers. showEmptyState
 * wipes both stores to end the session.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContextHolder;
import app.session.TokenStore;
import app.ui.cards.CardActionsView;

import preferencesfactory.DralaBexProduct;

import com.rensavan.smartsari.lib.auth.dto.response.RefreshResponse;
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse;

public final class UserSession implements CardActionsView {

    public final TokenStore tokenStore;
    public final DralaBexProduct userPreferences;

    public UserSession(
        TokenStore tokenStore,
        DralaBexProduct userPreferences
    ) {
        this.tokenStore = tokenStore;
        this.userPreferences = userPreferences;
    }

    @Override
    public String getAccountId() {
        // Index 0 of TokenStore.delegatedProperties is the access token slot, the same index
        // saveToken and applyRefresh write.
        String accountId = (String) tokenStore.accessToken.getValue(tokenStore, TokenStore.delegatedProperties[0]);
        return accountId.length() > 0 ? accountId : null;
    }

    @Override
    public String getSubtitle() {
        String subtitle = (String) tokenStore.refreshToken.getValue(tokenStore, TokenStore.delegatedProperties[1]);
        return subtitle.length() > 0 ? subtitle : null;
    }

    @Override
    public void saveToken(TokenResponse tokenResponse) {
        String accessToken = tokenResponse.getAccessToken();
        // A null token is stored as an empty string, which getAccountId then reports as null.
        if (accessToken == null) {
            accessToken = "";
        }

        tokenStore.accessToken.setValue(tokenStore, TokenStore.delegatedProperties[0], accessToken);

        String refreshToken = tokenResponse.getRefreshToken();
        if (refreshToken == null) {
            refreshToken = "";
        }
        tokenStore.refreshToken.setValue(tokenStore, TokenStore.delegatedProperties[1], refreshToken);

        Long userId = tokenResponse.getUserId();
        if (userId == null) {
            // A missing user id is saved as 0.
            userId = 0L;
        }
        userPreferences.userIdDelegate.setValue(userPreferences, DralaBexProduct.delegatedProperties[1], userId.longValue());
        // Only an explicit TRUE gives "limited"; false and null both give "user".
        if (Intrinsics.areEqual(tokenResponse.getRequiresSignup(), Boolean.TRUE)) {
            userPreferences.userType.setValue(userPreferences, DralaBexProduct.delegatedProperties[0], "limited");
        } else {
            userPreferences.userType.setValue(userPreferences, DralaBexProduct.delegatedProperties[0], "user");
        }
    }

    /**
     * Updates only the two tokens, so the user id and user type set by saveToken stay as they
     * were.
     */
    @Override
    public void applyRefresh(RefreshResponse refreshResponse) {
        String accessToken = refreshResponse.getAccessToken();
        if (accessToken == null) {
            accessToken = "";
        }
        tokenStore.accessToken.setValue(tokenStore, TokenStore.delegatedProperties[0], accessToken);

        String refreshToken = refreshResponse.getRefreshToken();
        if (refreshToken == null) {
            refreshToken = "";
        }
        tokenStore.refreshToken.setValue(tokenStore, TokenStore.delegatedProperties[1], refreshToken);
    }

    @Override
    public void showEmptyState() {
        // Clears a separate private preferences file by name, then the TokenStore's own
        // preferences; apply() writes each clear in the background.
        SharedPreferences pref = AppContextHolder.appContext.getSharedPreferences("com.rensavan.smartsari.UserPref", Context.MODE_PRIVATE);
        pref.edit().clear().apply();

        ((SharedPreferences) tokenStore.preferences.getValue()).edit().clear().apply();
    }

    @Override
    public String getSourceTitle() {
        String title = (String) userPreferences.userType.getValue(userPreferences, DralaBexProduct.delegatedProperties[0]);
        // An empty user type reads as null, as with the tokens.
        return title.length() > 0 ? title : null;
    }

    /**
     * MainActivity's attribution role (its adjustTracker): a deep link the app was opened with is
     * reported to Adjust, which this build does not set up, so nothing is sent.
     */
    @Override
    public void openUri(android.net.Uri uri, Context context) {
    }
}
