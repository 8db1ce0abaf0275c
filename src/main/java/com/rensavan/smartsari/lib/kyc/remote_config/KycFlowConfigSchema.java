/*
 * Holds the list of accepted KYC document types, filled by Gson from the document_types JSON
 * field, with equality and hashing by list content. The mask constructor chooses between the given
 * list and a three-entry default, and the no-arg constructor always takes the default.
 */
package com.rensavan.smartsari.lib.kyc.remote_config;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class KycFlowConfigSchema {
    @SerializedName("document_types")
    private final List<String> documentTypes;

    public KycFlowConfigSchema() {
        this(null, 1);
    }

    // Bit 1 of defaultsMask selects the default document types instead of the given list.
    public KycFlowConfigSchema(List<String> documentTypes, int defaultsMask) {
        // With mask 0 the given list is stored as is, so a null list stays null; equals and
        // hashCode both handle that case.
        this.documentTypes = (defaultsMask & 1) != 0 ? CollectionsKt.listOf(new String[]{"phl_umid", "phl_sss", "phl_driving_license"}) : documentTypes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycFlowConfigSchema)) {
            return false;
        }
        // Null-aware comparison, so two configs whose lists are both null are equal.
        return Intrinsics.areEqual(this.documentTypes, ((KycFlowConfigSchema) obj).documentTypes);
    }

    public final List<String> getDocumentTypes() {
        return this.documentTypes;
    }

    /** The document types under the name the KYC navigator reads them by. */
    public final List<String> getSupportedDocuments() {
        return getDocumentTypes();
    }

    public int hashCode() {
        List<String> list = this.documentTypes;
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        return "KycFlowConfigSchema(documentTypes=" + this.documentTypes + ")";
    }
}
