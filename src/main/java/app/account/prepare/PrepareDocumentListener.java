/*
 * Callback interface notified with the prepare-document dialog fragment once it is prepared.
 */
package app.account.prepare;

import com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogFragment;

public interface PrepareDocumentListener {
    void onPrepared(PrepareDocumentDialogFragment fragment);
}
