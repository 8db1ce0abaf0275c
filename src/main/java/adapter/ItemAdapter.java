package adapter;

import listadapter.TutorialsAdapter;

/** The list adapter under the name the form and voucher-list screens use. */
public class ItemAdapter<T> extends TutorialsAdapter<T> {
}
