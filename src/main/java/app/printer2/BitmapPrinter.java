/*
 * Turns images into ESC/POS raster bytes and wraps other CardActionsView sources in device
 * objects. The byte-array constructor pads a raster buffer sideways for centre or right alignment,
 * keeps its character-column count in mode, and withFilter writes the buffer. bitmapToHex builds
 * such a buffer from a Bitmap as a hex string. The other constructors keep a source and a mode
 * from 0 to 3, which loadPendingCards uses to choose the device type.
 */
package app.printer2;

import android.graphics.Bitmap;

import androidx.appcompat.widget.w_2;

import app.provider.BitmapDevice;
import app.provider.ContextDevice;
import app.provider.ContextProvider;
import app.provider.DeviceHandle;
import app.provider.StreamDevice;
import app.provider.TextDevice;
import app.ui.cards.CardActionsView;

import com.dantsu.escposprinter.EscPosPrinterCommands;
import com.dantsu.escposprinter.EscPosPrinterSize;

import routing.RouteBuilder;

import streams.StreamFactory;

public class BitmapPrinter implements CardActionsView {
    public Object data;
    public int mode;

    public BitmapPrinter(w_2 textSegment, String id, byte[] rectangle) {
        EscPosPrinterSize printer = ((TextLayout) textSegment.b).commands.printer;
        // raster header: width in bytes at 4-5, height in dots at 6-7, low byte first
        int widthLow = rectangle[4] & 255;
        int widthBytes = (rectangle[5] & 255) * 256 + widthLow;
        int heightLow = rectangle[6] & 255;
        int rows = (rectangle[7] & 255) * 256 + heightLow;
        // Free space in whole bytes: with widthDots 384 and a 32-byte image (256 dots) it is 16;
        // "C" halves it to 8, "R" keeps 16, any other id gives 0. An image wider than the paper
        // gives a negative value and no padding.
        int offset = (int) Math.floor((printer.widthDots - widthBytes * 8) / 8.0f);
        if (id.equals("C")) {
            offset = Math.round(offset / 2.0f);
        } else if (!id.equals("R")) {
            offset = 0;
        }
        byte[] image = rectangle;
        if (offset > 0) {
            int paddedWidth = widthBytes + offset;
            byte[] newBitmapBuffer = EscPosPrinterCommands.newBitmapBuffer(paddedWidth, rows);
            for (int row = 0; row < rows; row++) {
                // Rows start after the 8-byte header, and each row moves right by offset bytes in
                // the wider buffer.
                System.arraycopy(image, widthBytes * row + 8, newBitmapBuffer, paddedWidth * row + offset + 8, widthBytes);
            }
            image = newBitmapBuffer;
        }

        // Character columns the unpadded image spans: 256 dots at 12 dots per character gives
        // ceil(21.3) = 22.
        this.mode = (int) Math.ceil(widthBytes * 8.0f / printer.dotsPerChar);
        this.data = image;
    }

    public BitmapPrinter(CardActionsView source) {
        this.mode = 0;
        this.data = source;
    }

    /**
     * The array is not read; each array type only picks an overload and its mode.
     */
    public BitmapPrinter(CardActionsView source, byte[] variant) {
        this.mode = 1;
        this.data = source;
    }

    public BitmapPrinter(CardActionsView source, char[] variant) {
        this.mode = 2;
        this.data = source;
    }

    public BitmapPrinter(CardActionsView source, short[] variant) {
        this.mode = 3;
        this.data = source;
    }

    /**
     * Mode 0 wraps the source's result in TextDevice, 1 the source in StreamDevice, 2 in
     * ContextDevice after casting to ContextProvider, and any other value in BitmapDevice; an
     * image instance holds a byte array in data, so the cast fails for it.
     */
    @Override // app.ui.cards.CardActionsView
    public Object loadPendingCards() {
        int i = this.mode;
        if (i == 0) {
            return new TextDevice((DeviceHandle) ((CardActionsView) this.data).loadPendingCards());
        }
        if (i != 1) {
            if (i != 2) {
                return new BitmapDevice((DeviceHandle) ((CardActionsView) this.data).loadPendingCards());
            }
            return new ContextDevice(((ContextProvider) (CardActionsView) this.data).loadPendingCards());
        }
        return new StreamDevice(StreamFactory.fromTarget((CardActionsView) this.data));
    }

    @Override // app.ui.cards.CardActionsView
    public CardActionsView withFilter(EscPosPrinterCommands escPos) {
        byte[] image = (byte[]) this.data;
        // When the printer is not ready the image is not written and no error is raised.
        if (escPos.printer.isReady()) {
            escPos.printer.write(image);
        }
        return this;
    }

    @Override
    public int length() {
        return this.mode;
    }

    /**
     * Fits the width to the paper first, then caps the height at 256 dots, keeping proportions
     * each time. Example with widthDots 384: 600x1200 becomes 384x768, then 128x256.
     */
    public static String bitmapToHex(EscPosPrinterSize printerProfile, Bitmap bitmap) {
        int row = 0;
        boolean scaled;
        String bit;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxWidth = printerProfile.widthDots;
        if (width > maxWidth) {
            height = Math.round((float) height * maxWidth / width);
            width = maxWidth;
            scaled = true;
        } else {
            scaled = false;
        }
        if (height > 256) {
            width = Math.round((float) width * 256 / height);
            height = 256;
            scaled = true;
        }
        if (scaled) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        }
        int scaledWidth = bitmap.getWidth();
        int scaledHeight = bitmap.getHeight();
        int bytesPerRow = (int) Math.ceil(((float) scaledWidth) / 8.0f);
        int rows = scaledHeight;
        byte[] newBitmapBuffer = EscPosPrinterCommands.newBitmapBuffer(bytesPerRow, rows);
        // pixel data follows the 8-byte raster header
        int offset = 8;
        while (row < scaledHeight) {
            int x = 0;
            while (x < scaledWidth) {
                StringBuilder sb = new StringBuilder();
                // Bits go most significant first, so the leftmost of each 8 pixels is bit 7;
                // pixels past the right edge give 0.
                for (int shift = 0; shift < 8; shift++) {
                    int px = shift + x;
                    if (px < scaledWidth) {
                        int pixel = bitmap.getPixel(px, row);
                        // a dot is printed when any colour channel is dark
                        bit = ((pixel >> 16) & 255) <= 160 || ((pixel >> 8) & 255) <= 160 || ((pixel & 255) <= 160) ? "1" : "0";
                    } else {
                        bit = "0";
                    }
                    sb.append(bit);
                }
                int next = offset + 1;
                newBitmapBuffer[offset] = (byte) Integer.parseInt(sb.toString(), 2);
                x += 8;
                offset = next;
            }
            row++;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : newBitmapBuffer) {
            // Each byte, header included, becomes two lowercase hex digits, so the string is twice
            // the buffer length.
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                hexString = RouteBuilder.concat("0", hexString);
            }
            hex.append(hexString);
        }
        return hex.toString();
    }
}
