/*
 * A stand-in for the DantSu ESC/POS thermal printer library (com.github.DantSu:ESCPOS-ThermalPrinter-Android),
 * which no registry here serves; not the real library. Only the members the app calls.
 */
package com.dantsu.escposprinter;

/** Paper geometry of a printer: dots per line, dots per character and characters per line. */
public class EscPosPrinterSize {
    public final int widthDots;
    public final int dotsPerChar;
    public final int charsPerLine;

    public EscPosPrinterSize(int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.widthDots = (int) Math.round(printerWidthMM * printerDpi / 25.4);
        this.charsPerLine = printerNbrCharactersPerLine;
        this.dotsPerChar = (int) Math.floor((float) widthDots / printerNbrCharactersPerLine);
    }
}
