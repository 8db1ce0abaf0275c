/*
 * Lets a fragment-backed page wrap its content view in a shared nav-bar layout and patch the bar's
 * state. The implementer supplies a holder (getSettings) whose navBar field caches the bar and
 * whose factory builds it, plus an id (getVersion) for the content view. inflateNavBar hides the
 * activity's own toolbar, builds the bar on first use, sets the content's id, and puts the content
 * and the bar's controller into the base layout. bind later reaches that same cached bar through
 * the holder.
 */
package app.navbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.bridge.AppBridge;

import app.navigation.PelbeTecNavigator;

import app.toolbar.ToolbarProvider;

import app.component.ComponentViewUtils;

import app.ui.component.ContainerComponent;

import com.rensavan.smartsari.R;

import java.util.Objects;

import navbar.NavBar;
import navbar.NavBarHolder;

public interface NavBarHost<M extends NavBar> extends AppBridge {
    /**
     * inflateNavBar stores the built bar in this holder, and bind reads it back from there, so
     * both work only if each call returns the same holder.
     */
    NavBarHolder<M> getSettings();

    /**
     * Used as the view id of the page's content view, replacing any id the content had.
     */
    int getVersion();

    /**
     * Patches the state of this page's bar in place (the list screens set their action button, the
     * login screen its title); nothing happens while the bar is not made yet.
     */
    default void bind(kotlin.jvm.functions.Function1<?, ?> patch) {
        M navBar = getSettings().navBar;
        // A bar that is not a StatefulContainerComponent is also left unchanged.
        if (navBar instanceof app.ui.component.StatefulContainerComponent) {
            ((app.ui.component.StatefulContainerComponent) navBar).updateState(patch);
        }
    }

    /** Puts content (given the id getVersion) into the nav-bar page layout under the bar. */
    default View inflateNavBar(View content, LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return NavBarHostHelper.inflateNavBar(this, content, inflater, root, attachToRoot);
    }

    final class NavBarHostHelper {
        public static <M extends NavBar> View inflateNavBar(NavBarHost<M> NavBarHost, View content, LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
            // requireActivity throws when the fragment is not attached, so this must run while the
            // page's fragment is attached, as during view creation.
            FragmentActivity activity = PelbeTecNavigator.asFragment(NavBarHost).requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
            // Only activities that provide a toolbar have it hidden; the nav bar takes its place
            // on screen.
            if (activity instanceof ToolbarProvider) {
                ((ToolbarProvider) activity).getAtomicToolbar().setVisibility(View.GONE);
            }
            NavBarHolder holder = NavBarHost.getSettings();
            Objects.requireNonNull(holder);

            // The bar is built once per holder with the activity as its context; later inflations
            // reuse the cached bar. With no factory, navBar stays null.
            if (holder.navBar == null) {
                kotlin.jvm.functions.Function1 factory = holder.factory;
                if (factory != null) {
                    holder.navBar = (NavBar) factory.invoke(activity);
                }
            }

            ContainerComponent container = NavBarHost.getSettings().requireNavBar().getController().container;
            // Inflated unattached whatever attachToRoot says; the caller attaches the returned
            // view.
            View view = inflater.inflate(R.layout.component_fragment_navbar_base, root, false);
            if (content.getId() > 0) {
                content.getId();
                NavBarHost.getVersion();
            }
            // The content id is overwritten unconditionally, so an id set in the content's own
            // layout is lost.
            content.setId(NavBarHost.getVersion());
            ViewGroup group = view != null ? (ViewGroup) view.findViewById(R.id.contentContainerParent) : null;
            // If the layout has no contentContainerParent, neither the content nor the bar is
            // added, but the base view is still returned.
            if (group != null) {
                group.addView(content, 0);
                // Kotlin default-argument call: the last number marks the arguments left at their defaults
                ComponentViewUtils.addComponent(group, NavBarHost.getSettings().requireNavBar().getController(), 0, null, 4);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "base");
            return view;
        }
    }
}
