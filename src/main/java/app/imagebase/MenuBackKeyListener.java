/*
 * Key callback that hides the search bar when the back key is released and returns true for that
 * event. Every other key, and the back key press itself, return false and leave the search bar
 * alone.
 */
package app.imagebase;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class MenuBackKeyListener extends Lambda<Boolean> implements Function3<View, Integer, KeyEvent, Boolean> {
    public final SearchNavBar<SearchNavBar.State> searchNavBar;

    @Override // Function3
    public Boolean invoke(View view, Integer num, KeyEvent keyEvent) {
        // The boxed key code is unboxed here, so a null Integer would throw NullPointerException.
        return invoke(view, num.intValue(), keyEvent);
    }

    public final Boolean invoke(View noName_0, int i, KeyEvent keyEvent) {
        // The view argument is otherwise unused, but a null view still throws at this check.
        Intrinsics.checkNotNullParameter(noName_0, "<anonymous parameter 0>");
        boolean z = true;
        // back key released
        if (i != KeyEvent.KEYCODE_BACK || keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            z = false;
        }
        if (z) {
            this.searchNavBar.setSearchVisible(false);
        }
        return Boolean.valueOf(z);
    }

    public MenuBackKeyListener(SearchNavBar<SearchNavBar.State> searchNavBar) {
        super(3);
        this.searchNavBar = searchNavBar;
    }
}
