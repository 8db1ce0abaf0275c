/*
 * Answers l4 by reading the remote-config boolean contact_entry_point_toggle from the injected
 * RemoteConfig on every call, with no caching.
 */
package contact.feature;

import remoteconfig.RemoteConfig;

public final class ContactEntryPointToggle implements androidx.lifecycle.o_2 {
    public final RemoteConfig flags;

    public ContactEntryPointToggle(RemoteConfig flags) {
        this.flags = flags;
    }

    @Override
    public boolean l4() {
        return this.flags.getBoolean("contact_entry_point_toggle");
    }
}
