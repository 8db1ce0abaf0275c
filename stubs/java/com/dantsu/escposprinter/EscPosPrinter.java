/*
 * A stand-in for the DantSu ESC/POS thermal printer library (com.github.DantSu:ESCPOS-ThermalPrinter-Android),
 * which no registry here serves; not the real library. Only the members the app calls.
 */
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;

/** A printer of a given size on a connection. */
public class EscPosPrinter extends EscPosPrinterSize {
    public final EscPosPrinterCommands commands;

    public EscPosPrinter(DeviceConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.commands = new EscPosPrinterCommands(connection);
    }
}
