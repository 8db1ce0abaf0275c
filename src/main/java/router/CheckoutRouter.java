package router;

import androidx.navigation.NavController;

import app.form.FormValidator;

/**
 * The bills checkout's router: navigate opens the bills product list of a category (the "change
 * bill" action), through the checkout's navigator.
 */
public final class CheckoutRouter {
    private final FormValidator navigator;

    public CheckoutRouter(FormValidator navigator) {
        this.navigator = navigator;
    }

    public void navigate(NavController navController, String categoryCode) {
        navigator.navigate(navController, categoryCode);
    }
}
