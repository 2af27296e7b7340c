/*
 * Builds a fixed test slip: after ten fed lines it prints a centred test title, then a divider and
 * a support phone line left-aligned.
 */
package com.sk.weichat.printer;

import com.ralvitec.printer.BasePrinter;
import com.ralvitec.printer.PrinterInfo;
import com.gprinter.command.EscCommand;
import com.gprinter.command.EscCommand.JUSTIFICATION;

public class TestPrintTask extends BasePrinter {

    @Override
    protected EscCommand createCommand(PrinterInfo printerInfo, boolean retry) {
        // Stored before printDividerLine runs, so the divider is laid out for the printer's
        // characters per line.
        columns = printerInfo.getCharsPerLine();
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        esc.addSelectJustification(JUSTIFICATION.CENTER);
        esc.addPrintAndFeedLines((byte) 10);
        esc.addText("打印测试");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(JUSTIFICATION.LEFT);
        printDividerLine(esc);

        esc.addText("技术支持电话：13800000000");
        esc.addPrintAndLineFeed();

        return esc;
    }
}
