package app.banner.carousel;

import com.google.gson.reflect.TypeToken;
import app.userprops.UserTypeAttribute;

/**
 * Captures the {@link UserTypeAttribute} type for JSON serialization.
 */
public final class BannerTypeToken extends TypeToken<UserTypeAttribute> {
}
