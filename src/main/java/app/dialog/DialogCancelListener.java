package app.dialog;

/**
 * One of the roles merged into CardActionsView; no member of its own is called through this type.
 */
public interface DialogCancelListener {
}
