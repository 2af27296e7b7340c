// Stand-in for the briletro print SDK's link to a printer device (com.briletro.print.io, not
// served here; the printer is a device). It is opened and closed like the real link, takes the
// bytes written to it while open and keeps them in order, so the receipt sent to the printer can
// be read back; the device answers nothing to reads.
package com.briletro.print.io;

import java.io.ByteArrayOutputStream;

public class PrintConnection {

    private final String address;
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();
    private boolean open;

    public PrintConnection(String address) {
        this.address = address;
    }

    /** The device address this link goes to. */
    public String getAddress() {
        return address;
    }

    /** 0 when the link is open. */
    public synchronized int open() {
        open = true;
        return 0;
    }

    public synchronized boolean isOpen() {
        return open;
    }

    /** 0 when the link is closed. */
    public synchronized int close() {
        open = false;
        return 0;
    }

    /** The count of bytes taken, or -1 when the link is closed. */
    public synchronized int write(byte[] b, int off, int len, int timeout) {
        if (!open) {
            return -1;
        }
        sent.write(b, off, len);
        return len;
    }

    /** The count of bytes read (the device sends none), or -1 when the link is closed. */
    public synchronized int read(byte[] b, int off, int len, int timeout) {
        return open ? 0 : -1;
    }

    /** Every byte written so far, in order. */
    public synchronized byte[] getSentBytes() {
        return sent.toByteArray();
    }
}
