package com.sk.weichat.printer;

import com.ralvitec.printer.BasePrinter;
import com.ralvitec.printer.PrinterInfo;
import com.gprinter.command.EscCommand;
import com.gprinter.command.EscCommand.JUSTIFICATION;

/**
 * Test page with a centred title, a divider and a support phone line.
 */
public class TestPrintTask extends BasePrinter {

    @Override
    protected EscCommand createCommand(PrinterInfo printerInfo, boolean retry) {
        // columns is refreshed from printerInfo before any output is built.
        columns = printerInfo.getCharsPerLine();
        EscCommand esc = new EscCommand();
        esc.e();

        esc.a(JUSTIFICATION.CENTER);
        esc.b((byte) 10);
        esc.a("打印测试");
        esc.b();

        esc.a(JUSTIFICATION.LEFT);
        printDividerLine(esc);

        esc.a("技术支持电话：13800000000");
        esc.b();

        return esc;
    }
}
