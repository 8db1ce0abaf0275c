/*
 * Focus-change callback that showSearchState installs on the search bar state each time it binds.
 * When the field loses focus it dismisses the keyboard, and gaining focus does nothing here.
 */
package app.imagebase;

import app.blocks.SearchBarBlock;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;

public final class SearchBarFocusListener extends Lambda implements Function2 {
    public final SearchNavBar.State $state;

    @Override
    public Object invoke(Object p1, Object p2) {
        SearchBarBlock searchBarMV = (SearchBarBlock) p1;
        // The flag is unboxed here, so a null value would throw a NullPointerException.
        boolean hasFocus = (Boolean) p2;

        if (!hasFocus) {
            searchBarMV.dismissKeyboard();
        }

        Objects.requireNonNull(this.$state);
        return Unit.INSTANCE;
    }

    public SearchBarFocusListener(SearchNavBar.State state) {
        super(2);
        this.$state = state;
    }
}
