package app.navigation2;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.rensavan.smartsari.R;

import validation.FormValidator;

/** The home category grid's navigator (FormValidator's category role): a category's bills list. */
public final class CategoryNavigator implements FormValidator {
    @Override
    public void openCategory(NavController navController, String categoryCode) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CATEGORY_CODE", categoryCode);
        navController.navigate(R.id.action_billsProductListFragment, bundle);
    }
}
