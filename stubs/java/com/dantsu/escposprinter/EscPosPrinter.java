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

    /** Sends the formatted text (its markup as it is) to the printer. */
    public EscPosPrinter printFormattedText(String text) throws com.dantsu.escposprinter.exceptions.EscPosConnectionException {
        if (!commands.printer.isReady()) {
            throw new com.dantsu.escposprinter.exceptions.EscPosConnectionException("Unable to connect to bluetooth device.");
        }
        commands.printer.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return this;
    }

    public EscPosPrinter disconnectPrinter() {
        commands.printer.disconnect();
        return this;
    }
}
