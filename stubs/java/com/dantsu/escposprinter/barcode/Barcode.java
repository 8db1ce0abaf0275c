/*
 * A stand-in for the DantSu ESC/POS thermal printer library (com.github.DantSu:ESCPOS-ThermalPrinter-Android),
 * which no registry here serves; not the real library. Only the members the app calls.
 */
package com.dantsu.escposprinter.barcode;

import com.dantsu.escposprinter.EscPosPrinterSize;

/** A barcode to print: its GS k type, data, module width, height in dots and text position. */
public abstract class Barcode {
    public final int type;
    public final String data;
    public final int moduleWidth;
    public final int height;
    public final int textPosition;

    protected Barcode(EscPosPrinterSize printerSize, int type, String data, float widthMM, float heightMM, int textPosition) {
        this.type = type;
        this.data = data;
        this.height = (int) Math.round(heightMM * printerSize.widthDots / 48.0);
        int dots = (int) Math.round(widthMM * printerSize.widthDots / 48.0);
        this.moduleWidth = Math.max(2, Math.min(6, dots / Math.max(1, data.length() * 11)));
        this.textPosition = textPosition;
    }

    public int encodedLength() {
        return data.length();
    }
}
