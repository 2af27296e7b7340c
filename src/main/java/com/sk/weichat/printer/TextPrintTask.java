/*
 * Prints one caller-supplied string as a short slip: ten fed lines, the text centred, then a
 * left-aligned divider and one blank line.
 */
package com.sk.weichat.printer;

import com.ralvitec.printer.BasePrinter;
import com.ralvitec.printer.PrinterInfo;
import com.gprinter.command.EscCommand;
import com.gprinter.command.EscCommand.JUSTIFICATION;

public class TextPrintTask extends BasePrinter {

    private String text;

    /**
     * The text is kept as given and printed unchanged by createCommand on every print, retries
     * included.
     */
    public TextPrintTask(String text) {
        this.text = text;
    }

    @Override
    protected EscCommand createCommand(PrinterInfo printerInfo, boolean retry) {
        columns = printerInfo.getCharsPerLine();
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSelectJustification(JUSTIFICATION.CENTER);

        esc.addPrintAndFeedLines((byte) 10);
        esc.addText(text);
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        printDividerLine(esc);

        esc.addPrintAndLineFeed();
        return esc;
    }
}
