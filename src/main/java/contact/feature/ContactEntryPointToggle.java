package contact.feature;

import app.config.ImageOptions;

/**
 * l4 reads the contact_entry_point_toggle flag on every call.
 */
public final class ContactEntryPointToggle implements androidx.lifecycle.o_2 {
    public final ImageOptions flags;

    public ContactEntryPointToggle(ImageOptions flags) {
        this.flags = flags;
    }

    @Override
    public boolean l4() {
        return this.flags.getBoolean("contact_entry_point_toggle");
    }
}
