/*
 * Configures a TextFieldWithIconButton state for the contact-enabled phone input. It fills the
 * prefix and placeholder from string resources, turns the trailing slot on, picks the icon and
 * wires both callbacks. Taps go to ContactPickerClick and the boolean result goes to
 * ContactPermissionResult, and both share this controller and fragment.
 */
package app.home.eload;

import androidx.fragment.app.Fragment;

import app.ui.components.TextFieldWithIconButton;
import app.ui.input.TextFieldWithUnit;
import com.rensavan.smartsari.R;
import image.model.ImageSource;
import resources.ResourceHelper;

final public class ContactPhoneFieldConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final ProductListController listController;
   public final Fragment fragment;

   public ContactPhoneFieldConfigurer(ProductListController productListController, Fragment fragment) {
      super(1);
      this.listController = productListController;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      TextFieldWithIconButton.TextFieldWithIconButtonState state = (TextFieldWithIconButton.TextFieldWithIconButtonState) o;
      TextFieldWithUnit.TextFieldWithUnitState textField = state.textFieldState;
      Fragment fragment = this.fragment;
      textField.prefix.text = fragment.getString(R.string.shared_res_prefix_phone);
      textField.setPrefix(fragment.getString(R.string.shared_res_placeholder_text_phone));
      textField.inputConfig.trailing.enabled = true;
      // The contact-book icon is set only when savedState.l4() is true; otherwise the icon is set
      // to null and the field shows none.
      state.icon.set(this.listController.viewModel.savedState.l4()?new ImageSource(ResourceHelper.getDrawable(R.drawable.ico_contact_book)):null);
      state.onClick = new ContactPickerClick(this.listController, this.fragment);
      state.onCheckedChanged = new ContactPermissionResult(this.listController, this.fragment);
      return kotlin.Unit.INSTANCE;
   }
}
