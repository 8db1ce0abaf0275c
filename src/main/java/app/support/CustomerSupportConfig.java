/*
 * Immutable value type for customer support deeplinks, keyed for JSON by the SerializedName
 * annotations. The mask constructor chooses which fields take a built-in default and which stay
 * null, and the no-argument form asks for all defaults. equals, hashCode and toString all work on
 * the three deeplink fields.
 */
package app.support;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Customer support deeplinks, read from the "customer_support_config" remote config entry.
 */
public final class CustomerSupportConfig {

    @SerializedName("whatsapp_deeplink")
    private final String whatsappDeeplink;

    @SerializedName("facebook_deeplink")
    private final String facebookDeeplink;

    @SerializedName("instagram_deeplink")
    private final String instagramDeeplink;

    /**
     * Each set bit of {@code mask} gives the matching deeplink its default value; the others stay null.
     * The string arguments are not read.
     */
    public CustomerSupportConfig(

            final String whatsappDeeplink,
            final String facebookDeeplink,
            final String instagramDeeplink,
            int mask) {
        // Bit 0x01 sets the WhatsApp default, 0x02 Facebook and 0x04 Instagram. Example: mask 5
        // (0x01 | 0x04) sets WhatsApp and Instagram and leaves Facebook null.
        String str = (0x01 & mask) != 0 ? "https://wa.me/15550100100" : null;
        String str2 = (0x02 & mask) != 0 ? "https://m.me/examplesupportpage" : null;
        String str3 = (0x04 & mask) != 0 ? "https://ig.me/m/example.support" : null;
        this.whatsappDeeplink = str;
        this.facebookDeeplink = str2;
        this.instagramDeeplink = str3;
    }

    /**
     * Constructor with all default deeplinks.
     */
    public CustomerSupportConfig() {
        this(null, null, null, 7);
    }

    /**
     * This getter, like the other two, may return null when the matching mask bit was clear.
     */
    public String getWhatsappDeeplink() {
        return this.whatsappDeeplink;
    }

    public String getFacebookDeeplink() {
        return this.facebookDeeplink;
    }

    public String getInstagramDeeplink() {
        return this.instagramDeeplink;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CustomerSupportConfig)) {
            return false;
        }

        CustomerSupportConfig o = (CustomerSupportConfig) other;

        // Intrinsics.areEqual compares null-safely, so two configs that both lack the same field
        // are equal on it.
        if (!Intrinsics.areEqual(whatsappDeeplink, o.whatsappDeeplink)) {
            return false;
        }

        if (!Intrinsics.areEqual(facebookDeeplink, o.facebookDeeplink)) {
            return false;
        }

        if (!Intrinsics.areEqual(instagramDeeplink, o.instagramDeeplink)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. Example: WhatsApp null, Facebook "a" (hash 97) and Instagram
        // null give 0, then 97, then 31 * 97 = 3007.
        int hash = whatsappDeeplink == null ? 0 : whatsappDeeplink.hashCode();

        hash = (31 * hash) + (facebookDeeplink == null ? 0 : facebookDeeplink.hashCode());

        hash = (31 * hash) + (instagramDeeplink == null ? 0 : instagramDeeplink.hashCode());

        return hash;
    }

    @Override
    public String toString() {
        // Prints each field by name; null fields appear as the text null.
        return "CustomerSupportConfigSchema("
                + "whatsappDeeplink=" + whatsappDeeplink
                + ", facebookDeeplink=" + facebookDeeplink
                + ", instagramDeeplink=" + instagramDeeplink
                + ")";
    }
}
