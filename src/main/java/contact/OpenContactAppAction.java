package contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.ActivityNotFoundException;

/**
 * Passed by the contact menu to requestPermissionWithDefaults. It opens the contact app through
 * the launcher stored by registerContactPicker.
 */
public final class OpenContactAppAction extends Lambda implements Function0<Unit> {
    public final ContactPicker picker;
    public final Function0<Unit> onActivityNotFound;

    public OpenContactAppAction(ContactPicker picker, Function0<Unit> onActivityNotFound) {
        super(0);
        this.picker = picker;
        this.onActivityNotFound = onActivityNotFound;
    }

    @Override
    public final Unit invoke() {
        final ContactPicker picker = this.picker;
        final Function0<Unit> onActivityNotFound = this.onActivityNotFound;
        // A missing contact app is caught here. onActivityNotFound runs only when non-null.
        try {
            picker.getContactAppLauncher().launch(null, null);
        } catch (ActivityNotFoundException exception) {
            if (onActivityNotFound != null) {
                onActivityNotFound.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
