package eload;

import androidx.lifecycle.LiveData;

import app.event.EventBridge;
import selection.Selection;

/** What the e-load section reads from its host: the selected product. */
public interface ELoadExternalData extends EventBridge {
    LiveData<Selection> getSelection();
}
