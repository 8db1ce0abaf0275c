/*
 * Holds the printer and per-instance stacks of ESC/POS command arrays, each seeded with one
 * library default. The add methods push by copying into an array one longer and return this for
 * chaining, the last methods read the top entry, and the static removeLast pops by copy. The
 * static alignment labels and the lazily built pattern are shared with TextLayout.
 */
package app.printer2;

import com.dantsu.escposprinter.EscPosPrinterCommands;
import com.dantsu.escposprinter.EscPosPrinter;

public class PrinterCommands {

    public static final String[] alignmentLabels = {
        "L",
        "C",
        "R"
    };

    /**
     * Null until the first TextLayout builds the regex from alignmentLabels; once set, every later
     * layout reuses it.
     */
    public static String alignmentPattern = null;

    public static final String[]
        styleTags = {
            "font",
            "b",
            "u"
        };

    public EscPosPrinter printer;

    public byte[][]
        doubleWidthCmds = {
            EscPosPrinterCommands.DOUBLE_WIDTH
        },
        alignmentCmds = {
            EscPosPrinterCommands.ALIGN_DEFAULT
        },
        barcodeHeightCmds = {
            EscPosPrinterCommands.BARCODE_HEIGHT
        },
        boldCmds = {
            EscPosPrinterCommands.BOLD
        },
        feedCmds = {
            EscPosPrinterCommands.FEED
        },
        underlineCmds = {
            EscPosPrinterCommands.UNDERLINE
        };

    public String text = "";

    public PrinterCommands(EscPosPrinter printer) {
        this.printer = printer;
    }

    public PrinterCommands addAlignment(byte[] i) {
        alignmentCmds = append(alignmentCmds, i);
        return this;
    }

    public PrinterCommands addUnderline(byte[] i) {
        underlineCmds = append(underlineCmds, i);
        return this;
    }

    public PrinterCommands addBarcodeHeight(byte[] i) {
        barcodeHeightCmds = append(barcodeHeightCmds, i);
        return this;
    }

    public PrinterCommands addDoubleWidth(byte[] i) {
        doubleWidthCmds = append(doubleWidthCmds, i);
        return this;
    }

    public PrinterCommands addFeed(byte[] i) {
        feedCmds = append(feedCmds, i);
        return this;
    }

    /**
     * Never empty while only the add methods change a stack, since each one starts with its
     * default; the top is read, not removed.
     */
    public byte[] lastAlignment() {
        return alignmentCmds[alignmentCmds.length - 1];
    }

    public byte[] lastUnderline() {
        return underlineCmds[underlineCmds.length - 1];
    }

    public byte[] lastBarcodeHeight() {
        return barcodeHeightCmds[barcodeHeightCmds.length - 1];
    }

    public byte[] lastFeed() {
        return feedCmds[feedCmds.length - 1];
    }

    /**
     * Returns a shorter copy and leaves the input untouched, so the caller must assign the result;
     * an empty array comes back as the same array.
     */
    public static byte[][] removeLast(byte[][] commands) {
        if (commands.length == 0) {
            return commands;
        }
        int length = commands.length - 1;
        byte[][] result = new byte[length][];
        System.arraycopy(commands, 0, result, 0, length);
        return result;
    }

    /**
     * Copies references only, so the old and new arrays share the same command byte arrays.
     */
    public static byte[][] append(byte[][] commands, byte[] command) {
        byte[][] result = new byte[commands.length + 1][];
        System.arraycopy(commands, 0, result, 0, commands.length);
        result[commands.length] = command;
        return result;
    }
}
