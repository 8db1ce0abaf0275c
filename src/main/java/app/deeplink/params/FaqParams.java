/*
 * Carries a deep link's parent_id and faq_title query parameters. The dispatch library fills them
 * by matching each annotated constructor argument to its query name.
 */
package app.deeplink.params;

import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import com.airbnb.deeplinkdispatch.handler.DeepLinkParamType;

public final class FaqParams {
    public final Integer parentId;
    public String faqTitle;

    /**
     * Neither argument is checked, and parentId is a boxed Integer, so both fields accept null.
     */
    public FaqParams(
            @DeeplinkParam(
                    name = "parent_id",
                    type = DeepLinkParamType.Query
            ) Integer parentId,
            @DeeplinkParam(
                    name = "faq_title",
                    type = DeepLinkParamType.Query
            ) String faqTitle
    ) {
        this.parentId = parentId;
        this.faqTitle = faqTitle;
    }
}
