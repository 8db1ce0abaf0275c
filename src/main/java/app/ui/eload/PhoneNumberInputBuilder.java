/*
 * Builds the state of the phone number field on the e-load provider list. The field is pre-filled
 * with the view model's current phone number and takes phone-class input of up to 13 characters,
 * formatted with the PHONE_NUMBER_PH mask. Its label, prefix and placeholder come from string
 * resources. Typing is forwarded through PhoneTextChangeHandler, and the button opens the contact
 * picker through ContactPickerClickHandler.
 */
package app.ui.eload;

import android.content.Context;

import app.resources.DrawableUtils;
import app.ui.components.TextFieldWithIconButton;
import app.ui.input.TextFieldWithUnit;
import app.ui.toggle.InputMask;
import image.model.ImageSource;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.text.InputType;

public final class PhoneNumberInputBuilder extends Lambda<Unit> implements Function1<TextFieldWithIconButton.TextFieldWithIconButtonState, Unit> {
    public final Context context;
    public final ELoadProviderListFragment fragment;
    @Override
    public Unit invoke(TextFieldWithIconButton.TextFieldWithIconButtonState textFieldWithIconButtonState) {
        TextFieldWithIconButton.TextFieldWithIconButtonState textFieldWithIconButtonState2 = textFieldWithIconButtonState;
        Intrinsics.checkNotNullParameter(textFieldWithIconButtonState2, "$this$newItem");
        TextFieldWithUnit.TextFieldWithUnitState textFieldWithUnitState = textFieldWithIconButtonState2.textFieldState;
        ELoadProviderListFragment eLoadProviderListFragment = this.fragment;
        Context context2 = this.context;
        // The number is read once, when the state is built; later edits flow back through
        // onTextChanged, not through this value.
        String phoneNumber = eLoadProviderListFragment.requireViewModel().getPhoneNumber();
        textFieldWithUnitState.textInput.state.text = phoneNumber;
        textFieldWithUnitState.setInputType(InputType.TYPE_CLASS_PHONE);
        textFieldWithUnitState.setMaxLength(13);
        textFieldWithUnitState.label.text = eLoadProviderListFragment.getString(R.string.shared_res_phone_number);
        textFieldWithUnitState.prefix.text = eLoadProviderListFragment.getString(R.string.shared_res_prefix_phone);
        textFieldWithUnitState.setFormat(InputMask.Type.PHONE_NUMBER_PH);
        textFieldWithUnitState.setPlaceholder(eLoadProviderListFragment.getString(R.string.shared_res_placeholder_text_phone));
        // Only the value of phoneNumberStatus at build time is copied into the field.
        textFieldWithUnitState.setStatus(eLoadProviderListFragment.requireViewModel().phoneNumberStatus.getValue());
        // A new handler is created on each build, bound to the same fragment and captured Context.
        textFieldWithUnitState.onTextChanged = new PhoneTextChangeHandler(this.fragment, context2);
        // The contact book icon is only shown when the view model enables it
        ImageSource icon;
        if (this.fragment.requireViewModel().featureFlags.isContactBookEnabled()) {
            icon = new ImageSource(DrawableUtils.getDrawable(R.drawable.ico_contact_book));
        } else {
            icon = null;
        }
        // A null icon is stored when the contact book is turned off.
        textFieldWithIconButtonState2.icon.set(icon);
        ELoadProviderListFragment eLoadProviderListFragment2 = this.fragment;
        Context context3 = this.context;
        // The click handler is assigned whatever the feature flag says, so it stays set even when
        // no icon is shown.
        textFieldWithIconButtonState2.onClick = new ContactPickerClickHandler(eLoadProviderListFragment2, context3);
        return Unit.INSTANCE;
    }

    public PhoneNumberInputBuilder(ELoadProviderListFragment eLoadProviderListFragment, Context context2) {
        super(1);
        this.fragment = eLoadProviderListFragment;
        this.context = context2;
    }
}
