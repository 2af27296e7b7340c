/*
 * Turns a ticket into one ESC/POS byte stream and sends it to a Bluetooth printer. print looks up
 * the open link that BluetoothPrinterConnector holds for the printer's address and connects the
 * shared EscPosPrinter to it. It then gathers the ticket's command bytes, a feed and an optional
 * cut into one buffer and writes that buffer in a single call. Printing never opens a link itself,
 * so BluetoothPrinterConnector.connect must have succeeded first.
 */
package com.ralvitec.printer;

import android.content.Context;

import com.briletro.print.bmp.EscPosPrinter;
import com.briletro.print.io.PrintConnection;
import com.ralvitec.printer.bluetooth.BluetoothPrinterConnector;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

/**
 * 打印管理：把一张票据排成 ESC/POS 指令，经已连接的打印机打出。
 */
public class PrinterManager {
    /** Lines fed after the ticket so its last line comes out of the printer. */
    private static final int FEED_LINES = 4;
    /**
     * How long the single write of the whole ticket may take; a write that ends short is reported
     * as a failed print, with no retry.
     */
    private static final int WRITE_TIMEOUT_MS = 500;

    private static PrinterManager instance;

    /**
     * One printer object, reconnected to the current link on every print; print is synchronized,
     * so two tickets never interleave on it.
     */
    private final EscPosPrinter escPosPrinter = new EscPosPrinter();

    /**
     * One manager for the app, whichever screen asks.
     */
    public static synchronized PrinterManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrinterManager();
        }
        return instance;
    }

    /**
     * Prints one ticket at charsPerLine characters a line on the printer printerInfo names. True
     * only when every byte of it reached a connected printer; false when there is no printer
     * info, the printer is not connected or the write falls short.
     */
    public synchronized boolean print(int charsPerLine, PrinterInfo printerInfo, BasePrinter printer) {
        if (printerInfo == null || printer == null) {
            return false;
        }
        PrintConnection connection = findConnection(printerInfo);
        if (connection == null || escPosPrinter.connect(connection) != EscPosPrinter.RESULT_OK) {
            return false;
        }
        // The width is stored on printerInfo before that object is handed to createCommand, so the
        // builder receives it.
        printerInfo.setCharsPerLine(charsPerLine);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Vector<Byte> command = printer.createCommand(printerInfo, false).getCommand();
        for (Byte b : command) {
            out.write(b);
        }
        byte[] feed = PrinterCommands.feedLines(FEED_LINES);
        out.write(feed, 0, feed.length);
        // The cut bytes follow the feed bytes, so the cut comes only after the ticket's end has
        // been fed out.
        if (printerInfo.isAutoCut()) {
            byte[] cut = PrinterCommands.feedAndCut(0);
            out.write(cut, 0, cut.length);
        }
        byte[] data = out.toByteArray();
        return escPosPrinter.write(data, 0, data.length, WRITE_TIMEOUT_MS) == data.length;
    }

    /**
     * The app connects its printers over Bluetooth; the device address is kept as the model.
     */
    private PrintConnection findConnection(PrinterInfo printerInfo) {
        if (printerInfo.getConnectionType() == PrinterInfo.PrinterEnum.BLUETOOTH) {
            return BluetoothPrinterConnector.getConnection(printerInfo.getModel());
        }
        return null;
    }
}
