package checkout2;

public final class PartnerProductClickParam {

    @ss.b_2("click_type")
    private final String clickType;

    @ss.b_2("insufficient_balance_warning")
    private final String insufficientBalanceWarning;

    @ss.b_2("partner_product_id")
    private final Long partnerProductId;

    public PartnerProductClickParam(String clickType, String insufficientBalanceWarning, Long partnerProductId) {
        // Only clickType goes through fs.b_2.H0; insufficientBalanceWarning and partnerProductId
        // are stored as given and may be null.
        fs.b_2.H0(clickType, "clickType");
        this.clickType = clickType;
        this.insufficientBalanceWarning = insufficientBalanceWarning;
        this.partnerProductId = partnerProductId;
    }
}
