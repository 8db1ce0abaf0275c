/*
 * Splits one line at [L], [C] and [R] markers into segments and shares the printer's characters
 * per line evenly among them. Each segment text is wrapped in a w_2 together with this layout,
 * remainder keeps the characters the division leaves over, and cursor starts at 0.
 */
package app.printer2;

import androidx.appcompat.widget.w_2;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Simple layout for controlling text segments
 */
public class TextLayout {
    public int cursor;
    public PrinterCommands commands;
    public w_2[] segments;
    public int remainder;
    public int segmentWidth;
    public int segmentCount;

    public TextLayout(PrinterCommands commands, String line) {
        this.commands = commands;
        int maxLen = commands.printer.charsPerLine;

        if (PrinterCommands.alignmentPattern == null) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < PrinterCommands.alignmentLabels.length; i++) {
                b.append("|\\[").append(PrinterCommands.alignmentLabels[i]).append("\\]");
            }
            PrinterCommands.alignmentPattern = b.toString().substring(1);
        }

        Matcher m = Pattern.compile(PrinterCommands.alignmentPattern).matcher(line);
        int lastIndex = 0;
        ArrayList<String> matches = new ArrayList<>();
        // Each marker starts a new segment that keeps its marker text, and a marker at index 0
        // adds no empty segment. Example: "[L]Item[R]9.99" gives "[L]Item" and "[R]9.99".
        while (m.find()) {
            int i = m.start();
            if (i > 0) {
                matches.add(line.substring(lastIndex, i));
            }
            lastIndex = i;
        }

        matches.add(line.substring(lastIndex));
        segmentCount = matches.size();
        // There is always at least one segment, even for an empty line. Example: 32 characters
        // over 3 segments gives width 10 and remainder 2.
        segmentWidth = (int) Math.floor((float) maxLen / segmentCount);
        remainder = maxLen - segmentWidth * segmentCount;
        cursor = 0;
        segments = new w_2[segmentCount];

        int i = 0;
        for (String s : matches) {
            segments[i] = new w_2(this, s);
            i++;
        }
    }
}
