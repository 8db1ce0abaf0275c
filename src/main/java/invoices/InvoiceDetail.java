package invoices;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of GET /products/invoices/{id}/pdf: the file name and the PDF (pdf_url).
 */
public final class InvoiceDetail {
    @SerializedName("id")
    private Integer id;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("pdf_url")
    private String pdfUrl;

    public final String pdfUrl() {
        return this.pdfUrl;
    }
}
