/*
 * Receives the home toolbar layout after asynchronous inflation, attaches it to the parent, binds
 * its four required child views into the fragment's ToolbarViews, and resumes the waiting
 * coroutine. Lookups go through ViewCompat.requireViewById; if one yields null, a
 * NullPointerException naming that resource is thrown instead, and the continuation is not
 * resumed.
 */
package app.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ui.toolbar.ToolbarViews;

public final class HomeToolbarInflateListener implements androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener {
    public final HomeFragment fragment;
    public final kotlin.coroutines.Continuation<kotlin.Unit> continuation;

    public HomeToolbarInflateListener(HomeFragment homeFragment, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        this.fragment = homeFragment;
        this.continuation = (kotlin.coroutines.Continuation<kotlin.Unit>) continuation;
    }

    @Override
    public final void onInflateFinished(View inflatedView, int i, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Index 0 places the toolbar ahead of the parent's existing children; with a null
            // parent the views are still bound but the layout is not attached here.
            viewGroup.addView(inflatedView, 0);
        }
        HomeFragment homeFragment = this.fragment;
        // The inflated root must be an AppBarLayout; it fills both of the first two ToolbarViews
        // slots.
        AppBarLayout appBarLayout = (AppBarLayout) inflatedView;
        // id of the view that is looked up, reported if it is missing
        int missingId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) androidx.core.view.ViewCompat.requireViewById(inflatedView, R.id.toolbar);
        if (toolbar != null) {
            // missingId is advanced just before each lookup, so whichever check fails leaves that
            // view's id for the error message.
            missingId = R.id.toolbarLayout;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) androidx.core.view.ViewCompat.requireViewById(inflatedView, R.id.toolbarLayout);
            if (toolbarLayout != null) {
                missingId = R.id.tvToolbarWelcome;
                TextView welcomeView = (TextView) androidx.core.view.ViewCompat.requireViewById(inflatedView, R.id.tvToolbarWelcome);
                if (welcomeView != null) {
                    missingId = R.id.tvUserName;
                    TextView userNameView = (TextView) androidx.core.view.ViewCompat.requireViewById(inflatedView, R.id.tvUserName);
                    if (userNameView != null) {
                        homeFragment.toolbarViews = new ToolbarViews(appBarLayout, appBarLayout, toolbar, toolbarLayout, welcomeView, userNameView);
                        // Resuming with Unit lets the suspended caller continue only after
                        // toolbarViews has been set.
                        continuation.resumeWith(kotlin.Unit.INSTANCE);
                        return;
                    }
                }
            }
        }
        String resourceName = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
