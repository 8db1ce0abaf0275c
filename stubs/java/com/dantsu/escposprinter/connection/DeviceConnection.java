/*
 * A stand-in for the DantSu ESC/POS thermal printer library (com.github.DantSu:ESCPOS-ThermalPrinter-Android),
 * which no registry here serves; not the real library. Only the members the app calls.
 */
package com.dantsu.escposprinter.connection;

import java.io.ByteArrayOutputStream;

/** A printer connection: bytes written are buffered (a device would send them) and recorded in {@link #printed}. */
public class DeviceConnection {
    /** Each text written to any printer, in order, as a device would print it. */
    public static final java.util.List<String> printed = new java.util.concurrent.CopyOnWriteArrayList<>();

    protected final ByteArrayOutputStream data = new ByteArrayOutputStream();
    protected boolean connected = true;

    public boolean isReady() {
        return connected;
    }

    public void write(byte[] bytes) {
        data.write(bytes, 0, bytes.length);
        printed.add(new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
    }

    public void disconnect() {
        connected = false;
    }
}
