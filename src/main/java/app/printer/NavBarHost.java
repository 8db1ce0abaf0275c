package app.printer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navbar.NavBarView;

import navbar.NavBarHolder;

/**
 * The printer screen as a nav-bar page: its holder is getNavBarHolder and the id of its content
 * getContentContainerId.
 */
public interface NavBarHost extends app.navbar.NavBarHost<NavBarView> {
    NavBarHolder<NavBarView> getNavBarHolder();

    int getContentContainerId();

    @Override
    default NavBarHolder<NavBarView> getSettings() {
        return getNavBarHolder();
    }

    @Override
    default int getVersion() {
        return getContentContainerId();
    }

    /** The interface's default members under Kotlin's DefaultImpls name. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static View inflateNavBar(NavBarHost host, View content, LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return app.navbar.NavBarHost.NavBarHostHelper.inflateNavBar(host, content, inflater, root, attachToRoot);
        }
    }
}
