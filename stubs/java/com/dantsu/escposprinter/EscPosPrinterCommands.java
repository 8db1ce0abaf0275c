/*
 * A stand-in for the DantSu ESC/POS thermal printer library (com.github.DantSu:ESCPOS-ThermalPrinter-Android),
 * which no registry here serves; not the real library. Only the members the app calls.
 */
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;

/** ESC/POS command bytes and the connection they are written to. */
public class EscPosPrinterCommands {
    public static final byte[] ALIGN_LEFT = {0x1B, 0x61, 0x00};
    public static final byte[] ALIGN_CENTER = {0x1B, 0x61, 0x01};
    public static final byte[] ALIGN_RIGHT = {0x1B, 0x61, 0x02};
    public static final byte[] ALIGN_DEFAULT = ALIGN_LEFT;
    public static final byte[] DOUBLE_WIDTH = {0x1D, 0x21, 0x00};
    public static final byte[] BOLD = {0x1B, 0x45, 0x00};
    public static final byte[] UNDERLINE = {0x1B, 0x2D, 0x00};
    public static final byte[] FEED = {0x1B, 0x64, 0x00};
    public static final byte[] BARCODE_HEIGHT = {0x1D, 0x68, 0x64};

    public final DeviceConnection printer;

    public EscPosPrinterCommands(DeviceConnection printer) {
        this.printer = printer;
    }

    /** A GS v 0 raster image command: 8 header bytes, then bytesPerRow * rows image bytes. */
    public static byte[] newBitmapBuffer(int bytesPerRow, int rows) {
        byte[] buffer = new byte[bytesPerRow * rows + 8];
        buffer[0] = 0x1D;
        buffer[1] = 0x76;
        buffer[2] = 0x30;
        buffer[3] = 0x00;
        buffer[4] = (byte) bytesPerRow;
        buffer[5] = (byte) (bytesPerRow >> 8);
        buffer[6] = (byte) rows;
        buffer[7] = (byte) (rows >> 8);
        return buffer;
    }
}
