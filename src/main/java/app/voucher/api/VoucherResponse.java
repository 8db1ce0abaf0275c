/*
 * Holds one voucher as Gson fills it from the API's JSON: each field is bound by its
 * @SerializedName key, and each getter returns the field as parsed, with no defaults or checks.
 * Numbers are boxed, so a key missing from the JSON leaves null rather than zero.
 */
package app.voucher.api;

import com.google.gson.annotations.SerializedName;

/** One voucher as the API returns it; any field may be null. */
public final class VoucherResponse {
    /**
     * A key separate from code; the detail request in ProfileInfo looks a voucher up by code, not
     * by this id.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("campaign_name")
    private String campaignName;
    @SerializedName("campaign_type")
    private String campaignType;
    @SerializedName("start_date")
    private java.util.Date startDate;
    @SerializedName("end_date")
    private java.util.Date endDate;
    @SerializedName("state")
    private String state;
    @SerializedName("amount")
    private java.math.BigDecimal amount;
    /**
     * Both thresholds are BigDecimal, so prices compare without floating-point rounding; each is
     * null when the JSON omits it.
     */
    @SerializedName("min_basket_price")
    private java.math.BigDecimal minBasketPrice;
    @SerializedName("min_item_price")
    private java.math.BigDecimal minItemPrice;
    @SerializedName("categories")
    private java.util.List<String> categories;
    @SerializedName("rule_name")
    private String ruleName;
    /** The how-to-use steps, in order. */
    @SerializedName("user_guide")
    private java.util.List<String> userGuide;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("limit_per_user")
    private Integer limitPerUser;
    /**
     * An Integer rather than a Boolean, so the value arrives as a number, and as null when absent.
     */
    @SerializedName("apply_to_all_user")
    private Integer applyToAllUser;
    /**
     * Null when the JSON has no remaining_uses, which is not the same as zero uses left.
     */
    @SerializedName("remaining_uses")
    private Integer remainingUses;

    public final String getId() {
        return id;
    }

    public final String getCode() {
        return code;
    }

    public final String getCampaignName() {
        return campaignName;
    }

    public final String getCampaignType() {
        return campaignType;
    }

    public final java.util.Date getStartDate() {
        return startDate;
    }

    public final java.util.Date getEndDate() {
        return endDate;
    }

    public final String getState() {
        return state;
    }

    public final java.math.BigDecimal getAmount() {
        return amount;
    }

    public final java.math.BigDecimal getMinBasketPrice() {
        return minBasketPrice;
    }

    public final java.math.BigDecimal getMinItemPrice() {
        return minItemPrice;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this response too.
     */
    public final java.util.List<String> getCategories() {
        return categories;
    }

    public final String getRuleName() {
        return ruleName;
    }

    public final java.util.List<String> getUserGuide() {
        return userGuide;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final Integer getLimitPerUser() {
        return limitPerUser;
    }

    public final Integer getApplyToAllUser() {
        return applyToAllUser;
    }

    public final Integer getRemainingUses() {
        return remainingUses;
    }
}
