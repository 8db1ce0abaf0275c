/*
 * Configures a TextFieldWithIconButton state for the phone input without contact support. It
 * removes the icon, sets the hint message, prefix and placeholder from string resources, and turns
 * the trailing slot off.
 */
package app.home.eload;

import androidx.fragment.app.Fragment;

import app.ui.components.TextFieldWithIconButton;
import app.ui.input.TextFieldWithUnit;
import com.rensavan.smartsari.R;

final public class PhoneFieldClearConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final Fragment fragment;

   public PhoneFieldClearConfigurer(Fragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      TextFieldWithIconButton.TextFieldWithIconButtonState state = (TextFieldWithIconButton.TextFieldWithIconButtonState) o;
      state.icon.set(null);
      TextFieldWithUnit.TextFieldWithUnitState textField = state.textFieldState;
      Fragment fragment = this.fragment;
      // Unlike ContactPhoneFieldConfigurer, this one also sets the hint message and leaves onClick
      // and onCheckedChanged untouched.
      textField.message = fragment.getString(R.string.home_hint_text_phone);
      textField.prefix.text = fragment.getString(R.string.shared_res_prefix_phone);
      textField.setPrefix(fragment.getString(R.string.shared_res_placeholder_text_phone));
      textField.inputConfig.trailing.enabled = false;
      return kotlin.Unit.INSTANCE;
   }
}
