package contact;

import android.content.ActivityNotFoundException;

/**
 * Passed by the contact menu to requestPermissionWithDefaults. It opens the contact app through
 * the launcher stored by registerContactPicker.
 */
public final class OpenContactAppAction extends gw.j implements fw.a_2<uv.l_2> {
    public final ContactPicker picker;
    public final fw.a_2<uv.l_2> onActivityNotFound;

    public OpenContactAppAction(ContactPicker picker, fw.a_2<uv.l_2> onActivityNotFound) {
        super(0);
        this.picker = picker;
        this.onActivityNotFound = onActivityNotFound;
    }

    @Override
    public final uv.l_2 invoke() {
        final ContactPicker picker = this.picker;
        final fw.a_2<uv.l_2> onActivityNotFound = this.onActivityNotFound;
        // A missing contact app is caught here. onActivityNotFound runs only when non-null.
        try {
            picker.getContactAppLauncher().launch(null, null);
        } catch (ActivityNotFoundException exception) {
            if (onActivityNotFound != null) {
                onActivityNotFound.invoke();
            }
        }
        return uv.l_2.a;
    }
}
