package documentinjection;

import com.rensavan.smartsari.feature.account.presentation.prepare_document.PrepareDocumentDialogFragment;

/**
 * Hilt-generated injector: the fragment component implements it to fill in the fields of the screen.
 */
public interface PrepareDocumentDialogFragment_GeneratedInjector {
    void onPrepared(PrepareDocumentDialogFragment fragment);
}
