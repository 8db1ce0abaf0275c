/*
 * Immutable section state holding a loading flag and an optional banner list, with value equality
 * and hashing over both fields.
 */
package banner;

import tracking.label.Banner;
import app.ui.section.SectionState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerState implements SectionState {
    public final boolean isLoading;
    public final List<Banner> banners;

    public BannerState() {
        this(false, null, 3);
    }

    /**
     * The third argument is a bit mask: when bit 1 is set, isLoading is forced to false. The list
     * argument is not stored, so banners is null. Example: the no-argument constructor passes mask
     * 3, and 3 & 1 = 1, which gives isLoading false and banners null.
     */
    public BannerState(boolean isLoading, List list, int mask) {
        boolean loading = (mask & 1) != 0 ? false : isLoading;
        this.isLoading = loading;
        this.banners = null;
    }

    public BannerState(boolean z, List<Banner> list) {
        this.isLoading = z;
        this.banners = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BannerState)) return false;
        BannerState bannerState = (BannerState) obj;
        return this.isLoading == bannerState.isLoading && Intrinsics.areEqual(this.banners, bannerState.banners);
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0 and is combined as hash * 31 plus the list hash (0 for
        // null). For example, loading with no banners gives 31.
        int hash = 0;
        boolean loading = this.isLoading;
        if (loading) {
            hash = 1;
        }
        return (hash * 31) + (this.banners == null ? 0 : banners.hashCode());
    }

    @Override
    public String toString() {
        return "BannerState(isLoading=" + this.isLoading + ", banners=" + this.banners + ")";
    }
}
