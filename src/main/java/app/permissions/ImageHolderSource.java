package app.permissions;

/** Service status source handed to the permission call handler; it keeps no state. */
public final class ImageHolderSource {
}
