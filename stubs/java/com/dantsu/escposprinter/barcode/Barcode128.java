/*
 * A stand-in for the DantSu ESC/POS thermal printer library (com.github.DantSu:ESCPOS-ThermalPrinter-Android),
 * which no registry here serves; not the real library. Only the members the app calls.
 */
package com.dantsu.escposprinter.barcode;

import com.dantsu.escposprinter.EscPosPrinterSize;

/** Code 128 (kind 0) or, as the app merged them, UPC-E (kind 1). */
public class Barcode128 extends Barcode {
    public Barcode128(EscPosPrinterSize printerSize, String code, float widthMM, float heightMM, int textPosition, int kind) {
        super(printerSize, kind == 1 ? 66 : 73, code, widthMM, heightMM, textPosition);
    }
}
