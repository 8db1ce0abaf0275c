/*
 * The three chooser modes that FileChooserAction passes on to showFileChooser.
 */
package com.rensavan.android.lib.browser;

public enum FileChooserMode {
    CAMERA_ONLY, SINGLE_FILE, MULTIPLE_FILES;

    FileChooserMode() {
    }
}
