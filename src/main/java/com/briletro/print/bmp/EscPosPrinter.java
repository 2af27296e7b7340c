package com.briletro.print.bmp;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.briletro.print.io.PrintConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

public class EscPosPrinter
{
    public static final int HEADER_MAGIC         = 0x12121216;
    /**
     * sendFile sends blocks of BUFFER_SIZE * 4 = 4096 bytes.
     */
    public static final int BUFFER_SIZE         = 1024;
    public static final int RESULT_OK           = 0x0000;
    public static final int RESULT_ERROR        = -1;
    public static final int RESULT_INVALID_PARAM        = -2;
    public static final int MODE_FLAG_1        = 0x0c000000;
    public static final int MODE_FLAG_2        = 0x60000000;

    private static final int COMMAND_BUFFER_SIZE = 24;
    /**
     * Default timeout. readStatus uses 500 ms, writeData 500 ms and printBitmap 4000 ms instead.
     */
    private static final int TIMEOUT_MS = 2000;

    private PrintConnection connection = null;
    /**
     * Shared scratch buffer for commands and replies. Every method that uses it is synchronized on
     * this object, so one command cannot overwrite another mid-build. A read reply overwrites its
     * first bytes.
     */
    private byte[] commandBuffer = new byte[COMMAND_BUFFER_SIZE];
    private byte[] responseBuffer = null;

    public boolean debugEnabled = false;

    /**
     * Used only when debugEnabled is set.
     */
    String logDirectory="/sdcard/Test/";
    String logFileName="log.txt";

    /**
     * Reads the whole file through 1000-byte chunks. Returns null if the file is missing or a read
     * fails.
     */
    public static byte[] readFile(String fileName)
    {
        String filePath = fileName;

        try
        {

            File file = new File(filePath);
            FileInputStream in = new FileInputStream(file);
            ByteArrayOutputStream bout = new ByteArrayOutputStream(1000);
            byte[] b = new byte[1000];
            int n;
            while ((n = in.read(b)) != -1)
            {
                bout.write(b, 0, n);
            }
            in.close();
            bout.close();
            return bout.toByteArray();

        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sum of unsigned byte values, kept to the low 16 bits; an empty array gives 0. Example: 4096
     * bytes of 0xFF give 4096 * 255 = 0xFF000, and masking leaves 0xF000.
     */
    public int checksum(byte[] data)
    {
        int checksum = 0;
        for (int i = 0; i < data.length; i++)
        {
            checksum = checksum + (data[i] & 0xFF);
        }
        return checksum & 0xFFFF;
    }

    /**
     * Sends a file as a 6-byte header (1C 48 55 44 33 plus a block count), then 4096-byte blocks.
     * Each block is followed by its 2-byte checksum, which the device must echo back. Returns
     * RESULT_OK only after every block is echoed correctly.
     */
    public int sendFile(File file)
    {
        byte[] out = null;
        byte[] in = null;

        in = readFile(file.getAbsolutePath());
        if (in == null)
        {
            return RESULT_ERROR;
        }
        out = new byte[BUFFER_SIZE * 4];
        int len = in.length;

        int offset = 0;

        byte Input[] = new byte[10];

        out[0] = 0x1C;
        out[1] = 0x48;
        out[2] = 0x55;
        out[3] = 0x44;
        out[4] = 0x33;

        // Header byte: the number of 4096-byte blocks times 4, rounded up and cut to one byte by
        // the cast. Example: 10000 bytes give 3 blocks, so the byte is 12.
        out[5] = (byte) (((len + (BUFFER_SIZE * 4) - 1) / (BUFFER_SIZE * 4)) * 4);

        writeExact(out, offset, 6, TIMEOUT_MS);

        int n;
        int total = len;
        int count = BUFFER_SIZE * 4;

        // Pre-fill with 0xFF so a file shorter than one block is padded, not sent with leftover
        // header bytes.
        for (n = 0; n < (BUFFER_SIZE * 4); n++)
        {
            out[n] = (byte) 0xFF;
        }

        // Every block goes out as a full 4096 bytes. A short last block keeps its 0xFF padding
        // from the fill before or after the previous block.
        while (total > 0)
        {
            if (total < (BUFFER_SIZE * 4))
            {
                count = total;
            }
            else
            {
                count = (BUFFER_SIZE * 4);
            }

            System.arraycopy(in, offset, out, 0, count);
            writeExact(out, 0, (BUFFER_SIZE * 4), TIMEOUT_MS);

            int chksum =0;
            // The checksum covers the whole 4096-byte block, padding included, because that is
            // what was sent.
            chksum = checksum((out));

            // The checksum goes out low byte first and reuses out[0..1]. The refill below restores
            // 0xFF before the next block.
            out[0] = (byte) (chksum & 0xFF);
            out[1] = (byte) ((chksum >> 8) & 0xFF);

            writeExact(out, 0, 2, TIMEOUT_MS);

            for (n = 0; n < 10; n++)
            {
                Input[n] = 0x00;
            }

            if (2 != read(Input, 0, 2, TIMEOUT_MS))
            {
                return -1;
            }

            // The device must echo the same two checksum bytes. Any mismatch or short reply stops
            // the transfer with -1.
            if ((Input[0] != out[0]) || (Input[1] != out[1]))
            {
                return -1;
            }

            Log.e("verify", Integer.toHexString(out[0] & 0xff) + "," + Integer.toHexString(out[1] & 0xff));
            Log.e("read", Integer.toHexString(Input[0] & 0xff) + "," + Integer.toHexString(Input[1] & 0xff));

            // Refill is needed because out[0..1] now hold the checksum and the next copy may not
            // cover them.
            for (n = 0; n < (BUFFER_SIZE * 4); n++)
            {
                out[n] = (byte) 0xFF;
            }

            offset += count;
            total -= count;
        }
        return RESULT_OK;
    }
    public void appendLog(String logFile,String path,String fileName  ) {
        createFile(path, fileName);
        String filePath = path + fileName;
        // Each entry gets CRLF appended and is added at the end of the file. "rwd" mode writes the
        // content to storage synchronously on every write.
        logFile = logFile + "\r\n";
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + filePath);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            raf.seek(file.length());
            raf.write(logFile.getBytes());
            raf.close();
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
        }
    }

    /**
     * Returns the File object whether or not creation succeeded, since exceptions are only
     * printed.
     */
    public File createFile(String path, String fileName) {
        ensureDir(path);
        File file = null;
        try {
            file = new File(path + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Creates only the last path level, because mkdir does not create missing parents. Failures
     * are only logged.
     */
    public static void ensureDir(String path) {
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }

    /**
     * Create new instance.
     */
    public EscPosPrinter( )
    {
    }

    /**
     * Connect to printer.
     * @param connection print connection
     * @return return RESULT_OK if success, RESULT_INVALID_PARAM if the connection cannot be opened, return RESULT_ERROR on error.
     */
    public synchronized int connect(PrintConnection connection)
    {
        // A connection that is already open is adopted without reopening. The field is set only on
        // success, so a failed call leaves the previous connection in place.
        if (!connection.isOpen())
            {
            int error = connection.open();
            // A nonzero open() result is reported as RESULT_INVALID_PARAM, while a connection that
            // opens but still reports closed gives RESULT_ERROR.
            if (0 != error)
                {
                return RESULT_INVALID_PARAM;
                }
            if (!connection.isOpen())
                {
                return RESULT_ERROR;
                }
            }
        this.connection = connection;
        return RESULT_OK;
        }

    /**
     * Returns RESULT_ERROR with no connection, and RESULT_OK if it is already closed. Otherwise it
     * closes the connection and returns RESULT_ERROR only if close() fails.
     */
    public synchronized int isConnected()
    {
        if (connection==null)
            {
            return RESULT_ERROR;
            }
        if (connection.isOpen()==false)
            {
            return RESULT_OK;
            }
        if (connection.close() != 0)
            {
            return RESULT_ERROR;
            }
        return RESULT_OK;
        }

    /**
     * Returns the byte count from the connection, or -1 with no connection or on a negative
     * result. With debugEnabled, every byte of b is appended to the log as a signed decimal, one
     * line per call.
     */
    public synchronized int write(byte[] b, int off, int len, int timeout)
    {
        int result;
        if (connection==null)
            {
            return -1;
            }
        result = connection.write(b, off, len, timeout);
        if (result < 0)
            {
            return -1;
            }

        if(debugEnabled){
            String strTemp="";
            for(int i=0;i<b.length;i++){
                strTemp+=b[i]+" ";
            }
            appendLog(strTemp,logDirectory,logFileName);
        }
        return result;
    }

    /**
     * Returns 0 (RESULT_OK) only when all len bytes were written. A short write and a failure both
     * give -1.
     */
    private synchronized int writeExact(byte[] b, int off, int len, int timeout)
    {
        int result;
        result = write(b, off, len, timeout);
        if (len != result)
            {
            return -1;
            }
        return 0;
    }

    /**
     * May return fewer than len bytes, so callers compare the count with what they expect.
     */
    public synchronized int read(byte[] b, int off, int len, int timeout)
    {
        int result;
        if (connection==null)
            {
            return -1;
            }
        result = connection.read(b, off, len, timeout);
        if (result < 0)
            {
            return -1;
            }
        return result;
        }

    /**
     * Get serial number from printing device.<br>
     * Return "-1" on error.
     */
    public synchronized String getSerialNumber()
    {
        String serialNumber = "-1";

        byte[] returnedBuffer;

        returnedBuffer = new byte[4];

        commandBuffer[0] = 0x10;
        commandBuffer[1] = 0x04;
        commandBuffer[2] = 0x06;

        writeExact(commandBuffer, 0, 3, TIMEOUT_MS);

        // Fewer than 4 reply bytes leave the "-1" result. The 4 bytes are turned into a String
        // with the platform default charset.
        if (4 != read(commandBuffer, 0, 4, TIMEOUT_MS))
        {
            return serialNumber;
        }

        returnedBuffer[0] = commandBuffer[0];
        returnedBuffer[1] = commandBuffer[1];
        returnedBuffer[2] = commandBuffer[2];
        returnedBuffer[3] = commandBuffer[3];

        serialNumber = new String(returnedBuffer);
        return serialNumber;
    }

    /**
     * Get firmware version from printing device.<br>
     * Return "-1" on error.
     */
    public synchronized String getFirmwareVersion()
    {
        String firmwareVersion = "-1";

        byte[] returnedBuffer;

        returnedBuffer = new byte[4];

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x28;
        commandBuffer[2] = 0x41;
        commandBuffer[3] = 0x02;
        commandBuffer[4] = 0x00;
        commandBuffer[5] = 0x00;
        commandBuffer[6] = 0x06;

        writeExact(commandBuffer, 0, 7, TIMEOUT_MS);

        if (4 != read(commandBuffer, 0, 4, TIMEOUT_MS))
        {
            return firmwareVersion;
        }

        returnedBuffer[0] = commandBuffer[0];
        returnedBuffer[1] = commandBuffer[1];
        returnedBuffer[2] = commandBuffer[2];
        returnedBuffer[3] = commandBuffer[3];

        firmwareVersion = new String(returnedBuffer);
        return firmwareVersion;
    }

    /**
     * Disable Chinese characters at the beginning of data to print; otherwise the first several information characters may be unrecognized or printed in Chinese.
     */
    public synchronized int disableChineseMode()
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x41;
        return write(commandBuffer, 0, 2, TIMEOUT_MS);
    }

    /**
     * Read printer readStatus.
     * @return readStatus code<br>
     */
    public synchronized int readStatus()
    {
        // Sends four real-time status requests (10 04 n, n = 1 ... 4) in one write. Both the write
        // and the read use a 500 ms timeout.
        commandBuffer[0] = 0x10;
        commandBuffer[1] = 0x04;
        commandBuffer[2] = 0x01;
        commandBuffer[3] = 0x10;
        commandBuffer[4] = 0x04;
        commandBuffer[5] = 0x02;
        commandBuffer[6] = 0x10;
        commandBuffer[7] = 0x04;
        commandBuffer[8] = 0x03;
        commandBuffer[9] = 0x10;
        commandBuffer[10] = 0x04;
        commandBuffer[11] = 0x04;
        if (0 != writeExact(commandBuffer, 0, 12, 500))
        {
            return -1;
        }

        if (4 != read(commandBuffer, 0, 4, 500))
        {
            return -1;
        }
        // Four reply bytes, one for each request in the order sent, combined with the first reply
        // in the lowest byte.
        return commandBuffer[0] + (commandBuffer[1] << 8) + (commandBuffer[2] << 16) + (commandBuffer[3] << 24);
    }

    /**
     * Print text.
     * @param text text string
     * @param encode the encode of the string, e.g. "US-ASCII","GBK".
     */
    public synchronized int printText(String text, String encode) throws UnsupportedEncodingException
    {
        // An unknown encoding throws before anything is sent. The return value reflects only the
        // trailing line feed.
        byte[] bytes = text.getBytes(encode);
        writeExact(bytes, 0, bytes.length, TIMEOUT_MS);
        return lineFeed();
    }

    /**
     * Print a bitmap.
     * @param bitmap bitmap object
     */
    public synchronized int printBitmap(Bitmap bitmap) throws IOException
    {
        BmpEncoder encoder = new BmpEncoder(bitmap, (short) 1);
        byte[] bmpData = encoder.getData();

        BmpRasterizer rasterizer = new BmpRasterizer();
        // The raster buffer is 128 bytes larger than the BMP data. Its length is passed as the
        // limit, and a negative count means the conversion failed.
        byte[] rasterData = new byte[bmpData.length + 128];
        int n = rasterizer.convertToRaster(bmpData, bmpData.length, rasterData, rasterData.length);
        if (n < 0)
        {
            return RESULT_ERROR;
        }
        // Raster data gets a 4000 ms timeout, twice the default, and must be written in full.
        return writeExact(rasterData, 0, n, 4000);
    }
    public static byte[] bitmapToPng(Bitmap bitmap){

        ByteArrayOutputStream baos=new ByteArrayOutputStream();

        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        return baos.toByteArray();

    }

    /**
     * Store qr-code data to printer.
     * @param text the qr-code data; every character must encode to a single byte.
     */
    public synchronized int storeQrCode(String text)
    {
        int error = RESULT_ERROR;

        int textLength = text.length();

        if (textLength <= 0)
        {
            return RESULT_INVALID_PARAM;
        }

        byte[] data = text.getBytes();

        // Rejects text whose default-charset encoding is not exactly one byte per character,
        // because the length field counts bytes.
        if (data.length != textLength)
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x28;
        commandBuffer[2] = 0x6B;
        ////+3
        textLength += 3;
        // The length field counts the three function bytes 31 50 30 plus the data, stored low byte
        // first. Example: 300 characters give 303, so pL = 0x2F and pH = 0x01.
        commandBuffer[3] = (byte)(textLength % 256);
        commandBuffer[4] = (byte)(textLength / 256);
        textLength -= 3;
        commandBuffer[5] = 0x31;
        commandBuffer[6] = 0x50;
        commandBuffer[7] = 0x30;

        if (RESULT_OK != writeExact(commandBuffer, 0, 8, TIMEOUT_MS))
        {
            return RESULT_ERROR;
        }

        error = writeExact(data, 0, textLength, TIMEOUT_MS);
        if (RESULT_OK != error)
        {
            return RESULT_ERROR;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x28;
        commandBuffer[2] = 0x6B;
        commandBuffer[3] = 0x03;
        commandBuffer[4] = 0x00;
        commandBuffer[5] = 0x31;
        commandBuffer[6] = 0x51;
        commandBuffer[7] = 0x30;

        if (RESULT_OK != writeExact(commandBuffer, 0, 8, TIMEOUT_MS))
        {
            return RESULT_ERROR;
        }

        return RESULT_OK;
    }

    /**
     * Set QRCode Model.<br>
     * @param n QRCode style<br>
     * 0x01: Model 1 original model.<br>
     * 0x02: Model 2 standard model.<br>
     */
    public synchronized int setQrModel(int n)
    {
        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x28;
        commandBuffer[2] = 0x6B;
        commandBuffer[3] = 0x04;
        commandBuffer[4] = 0x00;
        commandBuffer[5] = 0x31;
        commandBuffer[6] = 0x41;
        // Model number sent as n + 0x30, so 1 becomes 0x31 and 2 becomes 0x32. n is not
        // range-checked.
        commandBuffer[7] = (byte) (n + 0x30);
        commandBuffer[8] = 0x00;

        return writeExact(commandBuffer, 0, 9, TIMEOUT_MS);
    }

    /**
     * Set QRCode Unit Size.
     * @param n unit size(1-8dot)<br>
     * Too small: 1 ... 8: Largest
     */
    public synchronized int setQrCellSize(int n)
    {
        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x28;
        commandBuffer[2] = 0x6B;
        commandBuffer[3] = 0x03;
        commandBuffer[4] = 0x00;
        commandBuffer[5] = 0x31;
        commandBuffer[6] = 0x43;
        // n is not range-checked, and the cast keeps only the low 8 bits.
        commandBuffer[7] = (byte) n;

        return writeExact(commandBuffer, 0, 8, TIMEOUT_MS);
    }

    /**
     * Set QRCode Error Correction Level.<br>
     * @param level error correction level; the byte sent is level + 0x47
     */
    public synchronized int setQrErrorLevel(int level)
    {
           commandBuffer[0] = 0x1D;
           commandBuffer[1] = 0x28;
           commandBuffer[2] = 0x6B;
           commandBuffer[3] = 0x03;
           commandBuffer[4] = 0x00;
           commandBuffer[5] = 0x31;
           commandBuffer[6] = 0x45;
           // Level is offset by 0x47, so level 1 is sent as 0x48. It is not range-checked, and the
           // cast keeps only the low 8 bits.
           commandBuffer[7] = (byte) (level + 0x47);
        return writeExact(commandBuffer, 0, 8, TIMEOUT_MS);
    }

    /**
     * Print and line feed.
     * In STANDARD mode this command prints the contents of line buffer and then moves the print position to the start of the line.<br>
     */
    public synchronized int lineFeed()
    {
        commandBuffer[0] = 0x0A;
        return writeExact(commandBuffer, 0, 1, TIMEOUT_MS);
    }

    /**
     * Print contents of line buffer and return to standard mode.<br>
     */
    public synchronized int formFeed()
    {
        commandBuffer[0] = 0x0C;
        return writeExact(commandBuffer, 0, 1, TIMEOUT_MS);
    }

    /**
     * Execute Real-time Command.<br>
     * @param realtimeMode 1(Transmit Printer Status) or 2(Request Remove Recovery from Error)<br>
     */
    public synchronized int setRealtimeMode(int realtimeMode)
    {
        // Only 1 and 2 are accepted, and each is sent as the third byte of 10 05 n.
        if (realtimeMode != 1 && realtimeMode != 2)
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x10;
        commandBuffer[1] = 0x05;
        commandBuffer[2] = (byte)realtimeMode;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Set Characters printout mode.
     * @param n character mode<br>
     * Bit 0 character font.<br>
     * Bit 1 background bold.<br>
     * Bit 2 height expansion.<br>
     * Bit 3 width expansion.<br>
     * Bit 4 emphasized mode.<br>
     * Bit 5 delete line.<br>
     * Bit 7 Upper and Underline.<br>
     */
    public synchronized int setPrintMode(int n)
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x21;
        // The cast keeps only the low 8 bits, and n is not range-checked.
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Set character spacing.<br>
     * @param n value(0-255dot)<br>
     * Too small: 0 ... 255: Larger
     */
    public synchronized int setCharSpacing(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x20;
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Set underline mode.<br>
     * @param n value(0 ... 2)<br>
     * 0 Cancel underline.<br>
     * 1 Set underline.<br>
     * 2 Set double underline.<br>
     * >=3 whole character underline.<br>
     */
    public synchronized int setUnderline(int n)
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x2D;
        // The cast keeps only the low 8 bits, and n is not range-checked.
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Reset linefeed spacing to default value.<br>
     */
    public synchronized int resetLineSpacing()
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x32;

        return writeExact(commandBuffer, 0, 2, TIMEOUT_MS);
    }

    /**
     * Set line spacing.<br>
     * @param n value(0-255dot)<br>
     */
    public synchronized int setLineSpacing(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x33;
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Set bold or font bold mode.<br>
     * @param n value(0 cancel, !=0 bold)<br>
     */
    public synchronized int setBold(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x45;
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Set Double strike font mode.<br>
     * @param n value(0 cancel, !=0 bold)<br>
     */
    public synchronized int setDoubleStrike(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x47;
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Print and feed paper.<br>
     * This command starts printing the contents of the line buffer and feeds it n dots.<br>
     * @param n value(0-255dot), each dot is 1/8mm
     */
    public synchronized int printAndFeed(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x4A;
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Set charset.<br>
     * This command selects the character set of the printer, and the character set is used to translate the printable characters in GS (!) range of 0x20 to 0x7F into
     * different glyphs.<br>
     * @param n charset id(0-255)<br>
     */
    public synchronized int setCharset(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x52;
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Select justification.<br>
     * @param n would be 0, 1, 2, 48, 49 or 50
     * 0 or 48 left.<br>
     * 1 or 49 center.<br>
     * 2 or 50 right.<br>
     */
    public synchronized int setJustification(int n)
    {
        // Both the raw values 0 ... 2 and their ASCII forms '0' ... '2' are accepted.
        if ((n != 0x00) && (n != 0x01) && (n != 0x02) && (n != 0x30) && (n != 0x31) && (n != 0x32))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x61;
        commandBuffer[2] = (byte)n;
        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Cutter Sheet Sensor Format.<br>
     * This command implicitly uses the value of DIP Switch 1-3.<br>
     * The specified value is valid for sensor setting. (Valid if Bit 3 outputting data on DIP is 0)
     * @param n range(0 ... 255)
     */
    public synchronized int setPaperSensor(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x63;
        commandBuffer[2] = 0x33;
        commandBuffer[3] = (byte)n;
        return writeExact(commandBuffer, 0, 4, TIMEOUT_MS);
    }

    /**
     * Cutter Sheet Sensor Format.<br>
     * This command implicitly uses the value of DIP Switch 1-4.<br>
     * The specified value is valid for sensor setting. (Valid if Bit 2 outputting data on DIP is 0)
     * @param n range(0 ... 255)
     */
    public synchronized int setPaperEndSensor(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x63;
        commandBuffer[2] = 0x34;
        commandBuffer[3] = (byte)n;

        return writeExact(commandBuffer, 0, 4, TIMEOUT_MS);
    }

    /**
     * Enable/disable the external buttonSet printing panel option.<br>
     * This command implicitly uses the value of DIP Switch 1-1.<br>
     * The specified value is valid for sensor setting. (Valid if Bit 0 outputting data on DIP is 0)
     * @param n range(0 ... 255)
     */
    public synchronized int setPanelButton(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x63;
        commandBuffer[2] = 0x35;
        commandBuffer[3] = (byte)n;

        return writeExact(commandBuffer, 0, 4, TIMEOUT_MS);
    }

    /**
     * Print and feedLines paper.<br>
     * This command starts printing the contents of the line buffer and feeds it n lines.<br>
     * @param n value(0-255line)
     */
    public synchronized int printAndFeedLines(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x64;
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Set codepage.<br>
     * This command selects the code page of the printer.<br>
     * The characters in text above 0x7E and below 0x20 are translated to printable characters according to the current code page.<br>
     * @param n codepage id<br>
     * 0=437(USA,Standard Europe),1=850(Multilingual),2=860(Portuguese),3=863(Canadian-French),4=865(Nordic),5=866(Russian)<br>
     * 16=852(Slavic),17=858(Eurozone),18=857(Turkey),19=737(Greek)255=user defined
     */
    public synchronized int setCodePage(int n)
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x74;

        // Rejects n only when it lies outside all three accepted ranges: 0-5, 16-19 and 255.
        if (((n < 0) || (n > 5)) && ((n < 16) || (n > 19)) && (n != 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[2] = (byte)n;
        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * In pageMode just print printable contents of printing area and End of printing data.<br>
     * All contents will be removed.<br>
     */
    public synchronized int printLabel()
    {
        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x0C;

        return writeExact(commandBuffer, 0, 2, TIMEOUT_MS);
    }

    /**
     * Set character size.<br>
     * @param n would be 0, 1, 2, 3, 4, 5, 6,or 7<br>
     * @param m would be 0, 1, 2, 3, 4, 5, 6,or 7<br>
     */
    public synchronized int setCharSize(int n, int m)
    {
        int size;
        if (n == 1)
        {
            size = 16;
        }
        else
        {
            size = 0x00;
        }

        if (n == 2)
        {
            size = 32;
        }

        if (n == 3)
        {
            size = 48;
        }

        if (n == 4)
        {
            size = 64;
        }

        if (n == 5)
        {
            size = 80;
        }

        if (n == 6)
        {
            size = 96;
        }
        if (n == 7)
        {
            size = 112;
        }

        if (size <= 0) size = 0;

        if (size >= 112) size = 112;
        if (m <= 0) m = 0;

        if (m >= 7) m = 7;

        // The size byte holds n in the high nibble and m in the low nibble. Example: n = 2 and m =
        // 3 give 32 + 3 = 0x23. An n outside 1 ... 7 counts as 0, and m is clamped to 0 ... 7.
        size += m;

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x21;
        commandBuffer[2] = (byte)size;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Set alignment and vertical alignment.<br>
     * @param n would be 0, 1, 2, 48, 49 or 50
     * 0 or 48 left.<br>
     * 1 or 49 center.<br>
     * 2 or 50 right.<br>
     * @param m would be 1, 2, 3, 6, 49, 50 or 51
     * 1 vertical top.<br>
     * 3 vertical bottom.<br>
     * 6 vertical center.<br>
     */
    public synchronized int setAlignmentMode(int n, int m)
    {
        // n must be 0 ... 2 or 0x30 ... 0x32, and m must be 1 ... 3, 6 or 0x31 ... 0x33.
        if ((n < 0x00) || (n > 0x32))
        {
            return RESULT_INVALID_PARAM;
        }

        if ((n > 0x02) && (n < 0x30))
        {
            return RESULT_INVALID_PARAM;
        }

        if ((m < 0x01) || (m > 0x33))
        {
            return RESULT_INVALID_PARAM;
        }

        if ((m > 0x03) && (m < 0x31) && (m != 0x06))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x28;
        commandBuffer[2] = 0x41;
        commandBuffer[3] = 2;
        commandBuffer[4] = 0x00;///cmd[3]=pL,cmd[4]=pH, total=3+pL+pH*256
        commandBuffer[5] = (byte)n;
        commandBuffer[6] = (byte)m;

        return writeExact(commandBuffer, 0, 7, TIMEOUT_MS);
    }

    /**
     * Setting left margin.<br>
     * @param nL range(0 ... 255)<br>
     * @param nH range(0 ... 255)<br>
     */
    public synchronized int setLeftMargin(int nL, int nH)
    {
        // Margin in dots is nL + nH * 256. Example: 576 gives nL = 0x40 and nH = 0x02.
        if (((nL < 0) || (nL > 255)) || ((nH < 0) || (nH > 255)))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x4C;
        commandBuffer[2] = (byte)nL;
        commandBuffer[3] = (byte)nH;

        return writeExact(commandBuffer, 0, 4, TIMEOUT_MS);
    }

    /**
     * Cut paper.<br>
     * @param n would be 0,1,48,49 or 66<br>
     * 0 or 48 full cut.<br>
     * 1 or 49 partial cut.<br>
     * 66 full cut feed n label.<br>
     * @param m range(0 ... 255), only used when n is 66<br>
     */
    public synchronized int cutPaper(int n, int m)
    {
        // The line feed is sent before validation, so even a rejected call feeds one line.
        lineFeed();
        if ((n != 0x00) && (n != 0x01) && (n != 0x30) && (n != 0x31) && (n != 0x42))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x56;

        int len = 3;
        // Only n = 66 (0x42) carries the extra m byte, making the command 4 bytes long.
        if (n == 0x42)
        {
           if ((m < 0) || (m > 255))
            {
                return RESULT_INVALID_PARAM;
            }
           commandBuffer[2] = (byte)n;
            commandBuffer[3] = (byte)m;
            len = 4;
        }
        else
        {
            commandBuffer[2] = (byte)n;
        }

        return writeExact(commandBuffer, 0, len, TIMEOUT_MS);
    }

    /**
     * Set print the printing are width .
     * [Format]ASCII GS W nL nH<br>
     * [Range]0 ≤nL≤255,0 ≤ nH≤255<br>
     * [Description]Set the printing area width to(nL+nH×256)<br>
     * @param nL  range: 0 ≤ nL≤ 255<br>
     * @param nH range:  0 ≤ nH ≤ 255
     */
    public synchronized int setPrintWidth(int nL, int nH)
    {
        // Width is nL + nH * 256. Example: 576 dots gives nL = 0x40 and nH = 0x02.
        if (((nL < 0) || (nL > 255)) || ((nH < 0) || (nH > 255)))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x57;
        commandBuffer[2] = (byte)nL;
        commandBuffer[3] = (byte)nH;

        return writeExact(commandBuffer, 0, 4, TIMEOUT_MS);
    }

    /**
     * Set bar code width.<br>
     * [Format]ASCII GS b n<br>
     * @param n range 0 ≤ n ≤ 255
     */
    public synchronized int setBarcodeWidth(int n)
    {
        if ((n < 0) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x62;
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Set bar code height.<br>
     * @param n range(1 ... 255)<br>
     */
    public synchronized int setBarcodeHeight(int n)
    {
        if ((n < 1) || (n > 255))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x68;
        // The copy loops below only advance past a byte that passes their own filter, so
        // isValidBarcodeData must run first. Any byte outside the allowed set for the type would
        // otherwise stop the loop from ever finishing.
        commandBuffer[2] = (byte)n;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Print a barcode.<br>
     * @param type barcode type, 0 ... 8 or 65 ... 75<br>
     * @param width barcode width(1-255), sent only for types 65 ... 75
     * @param text Code data; its length and characters are checked per barcode type.<br>
     */
    public synchronized int printBarcode(int type, int width, String text)
    {
        int i;
        int k;
        int textLength;

        int result = 0;

        textLength = text.length();
        byte[] data = text.getBytes();

        if (textLength <= 0)
        {
            return RESULT_INVALID_PARAM;
        }

        if ((type < 0) || (type > 75) || ((type > 8) && (type < 65)))
        {
            return RESULT_INVALID_PARAM;
        }

        // width is checked for every type, even though only types 65 ... 75 send it.
        if ((width < 0x01) || (width > 0xFF))
        {
            return RESULT_INVALID_PARAM;
        }

        // Rejects text whose default-charset encoding has fewer bytes than characters. Longer
        // encodings pass, and only the first textLength bytes are checked and copied.
        if ((data.length < textLength) || !isValidBarcodeData(type, data, textLength))
        {
            return RESULT_INVALID_PARAM;
        }

        // The 24-byte buffer holds at most 19 data bytes, because every layout adds 5 bytes.
        // Longer text replaces commandBuffer with a larger array, and that array is kept for all
        // later commands.
        if (commandBuffer.length < textLength + 5)
        {
            commandBuffer = new byte[textLength + 5];
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x6B;
        commandBuffer[2] = (byte)type;

        // width is only part of the command for types 65 ... 75
        if ((type >= 65) && (type <= 75))
        {
            commandBuffer[3] = (byte)width;
        }

        switch (type)
        {
            // Digit length rules here: 0/1 take 11-12, 2/7 take 12-13, 3/8 take 7-8, and 5 needs
            // an even count with no upper limit. Types 4 and 6 take 1 ... 255 characters from
            // their own sets.
            case 0:
                {
                if ((textLength < 11) || (textLength > 12))
                {
                    return RESULT_INVALID_PARAM;
                }

                i = 0;
                k = 0;
                while (i < textLength)
                {
                    if ((data[k] >= 0x30) && (data[k] <= 0x39))
                    {
                        commandBuffer[3 + i] = data[k];
                        i++;
                        k++;
                    }
                }
                break;
                }

            case 1:
                {
                    if ((textLength < 11) || (textLength > 12))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    i = 0;
                    k = 0;
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[3 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 2:
                {
                    if ((textLength < 12) || (textLength > 13))
                    {
                        return RESULT_INVALID_PARAM;
                    }

                    i = 0;
                    k = 0;
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[3 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 3:
                {
                    if ((textLength < 7) || (textLength > 8))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    i = 0;
                    k = 0;
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[3 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 4:
                {
                    if ((textLength < 1) || (textLength > 0xFF))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    i = 0;
                    k = 0;
                    while (i < textLength)
                    {
                        if (((data[k] == 0x20) || (data[k] == 0x24) || (data[k] == 0x25) || ((data[k] >= 0x2D) && (data[k] <= 0x39)) || ((data[k] >= 0x41) && (data[k] <= 0x5A)) || (data[k] == 0x2B)))
                        {
                            commandBuffer[3 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 5:
                {
                    if ((textLength < 1) || ((textLength & 0x1) != 0))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    i = 0;
                    k = 0;
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[3 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 6:
                {
                    if ((textLength < 1) || (textLength > 0xFF))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    i = 0;
                    k = 0;
                    while (i < textLength)
                    {
                        if (((data[k] == 0x24) || ((data[k] >= 0x2D) && (data[k] <= 0x3A)) || ((data[k] >= 0x41) && (data[k] <= 0x5A)) || (data[k] == 0x2B)))
                        {
                            commandBuffer[3 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 7:
                {
                    if ((textLength < 12) || (textLength > 13))
                    {
                        return RESULT_INVALID_PARAM;
                    }

                    i = 0;
                    k = 0;
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[3 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 8:
                {
                    if ((textLength < 7) || (textLength > 8))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    i = 0;
                    k = 0;
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[3 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            // Types 65 ... 75 reach this default, so i and k start at 0 for the second switch.
            default:
                {
                    i = 0;
                    k = 0;
                    break;
                }
        }

        // Digit length rules: 65/66 take 11-12, 67/74 take 12-13, 68/75 take 7-8, and 70 needs an
        // even count of at most 254.
        switch (type)
        {
            case 65:
                {
                    if ((textLength < 11) || (textLength > 12))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }
            case 66:
                {
                    if ((textLength < 11) || (textLength > 12))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }
            case 67:
                {
                    if ((textLength < 12) || (textLength > 13))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 68:
                {
                    if ((textLength < 7) || (textLength > 8))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 69:
                {
                    if ((textLength < 1) || (textLength > 0xFF))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if (((data[k] == 0x20) || (data[k] == 0x24) || (data[k] == 0x25) || ((data[k] >= 0x2D) && (data[k] <= 0x39)) || ((data[k] >= 0x41) && (data[k] <= 0x5A)) || (data[k] == 0x2B)))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 70:
                {
                    if ((textLength < 1) || (textLength > 0xFF) || ((textLength & 0x1) != 0))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 71:
                {
                    if ((textLength < 1) || (textLength > 0xFF))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if ((data[k] == 0x24) || ((data[k] >= 0x2D) && (data[k] <= 0x3A)) || ((data[k] >= 0x41) && (data[k] <= 0x5A)) || (data[k] == 0x2B))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 72:

            case 73:
                {
                    if ((textLength < 1) || (textLength > 0xFF))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if ((data[k] >= 0) || (data[k] <= 127))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 74:
                {
                    if ((textLength < 12) || (textLength > 13))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            case 75:
                {
                    if ((textLength < 7) || (textLength > 8))
                    {
                        return RESULT_INVALID_PARAM;
                    }
                    while (i < textLength)
                    {
                        if ((data[k] >= 0x30) && (data[k] <= 0x39))
                        {
                            commandBuffer[4 + i] = data[k];
                            i++;
                            k++;
                        }
                    }
                    break;
                }

            default:
                break;
        }

        // Only types 0 ... 8 get a 00 terminator after the data. Example: type 2 with 13 digits
        // fills bytes 3-15, puts 00 at 16 and 0A at 17, and sends 18 bytes.
        if ((type >= 0) && (type <= 8))
        {
            commandBuffer[3 + i] = (byte)0x00;
        }

        // For types 65 ... 75 the data starts one byte later, so 0A lands right after the last
        // data byte. i becomes the total length: 5 + data count.
        commandBuffer[4 + i] = (byte)0xA;
        i = 5 + i;
        result = writeExact(commandBuffer, 0, i, TIMEOUT_MS);
        return result;
    }

    /**
     * InstructionTransmit status.<br>
     * @param n 1 or 49<br>
     * @return the status byte, or RESULT_ERROR on error.<br>
     */
    public synchronized int transmitStatus(int n)
    {
        if ((n != 1) && (n != 49))
        {
            return RESULT_INVALID_PARAM;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x72;
        commandBuffer[2] = (byte)n;

        if (RESULT_OK != writeExact(commandBuffer, 0, 3, TIMEOUT_MS))
        {
            return RESULT_ERROR;
        }

        if (1 != read(commandBuffer, 0, 1, TIMEOUT_MS))
        {
            return RESULT_ERROR;
        }

        return commandBuffer[0];
    }

    /**
     * Set the width of barcode<br>
     * @param width 2 to 6 (dot)
     */
    public synchronized int setBarcodeWidthMode(int width)
    {
        // Out-of-range width returns RESULT_ERROR here, not RESULT_INVALID_PARAM like the other
        // setters.
        if ((width < 2) || (width > 6))
        {
            return RESULT_ERROR;
        }

        commandBuffer[0] = 0x1D;
        commandBuffer[1] = 0x77;
        commandBuffer[2] = (byte)width;
        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Print the data in the print buffer of the printable area which returns to the standard mode.<br>
     */
    public synchronized  int pageEnd()
    {
        // Sends the same 0x0C byte as formFeed.
        commandBuffer[0] = 0x0C;
        return writeExact(commandBuffer, 0, 1, TIMEOUT_MS);
    }

    /**
     * Delete the data in the page mode printable area.<br>
     */
    public synchronized int cancelPrint()
    {
        commandBuffer[0] = 0x18;
        return writeExact(commandBuffer, 0, 1, TIMEOUT_MS);
    }

    /**
     * Print all the data in the print buffer of the printable area,without changing into the standard mode.<br>
     */
    public synchronized int printPage()
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x0C;
        return writeExact(commandBuffer, 0, 2, TIMEOUT_MS);
    }

    /**
     * Set page mode.<br>
     */
    public synchronized int enterPageMode()
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x4C;
        return writeExact(commandBuffer, 0, 2, TIMEOUT_MS);
    }

    /**
     * Set standard mode.<br>
     */
    public synchronized int enterStandardMode()
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x53;
        return writeExact(commandBuffer, 0, 2, TIMEOUT_MS);
    }

    /**
     * Set the page print direction.<br>
     * @param dir parameter<br>
     * 0(0x00): representing from left to right, upper left as print start position.<br>
     * 1(0x01): representing from left to right is to print the bottom as starting position from.<br>
     * 2(0x02): representing from right to left, the print starting position from bottom as the right.<br>
     * 3(0x03): representing from right to left, print start position from the top as the right.<br>
     */
    public synchronized int setPrintDirection(int dir)
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x54;
        // dir is not range-checked, and the cast keeps only the low 8 bits.
        commandBuffer[2] = (byte)dir;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Send ESC V with the given parameter.<br>
     * @param width command parameter
     */
    public synchronized int setRotation(int width)
    {
        commandBuffer[0] = 0x1B;
        commandBuffer[1] = 0x56;
        commandBuffer[2] = (byte)width;

        return writeExact(commandBuffer, 0, 3, TIMEOUT_MS);
    }

    /**
     * Convert a hex string to a binary.
     *
     * @param hexString the hex string
     * @return the binary data
     */
    public static byte[] hexToBytes( String hexString)
    {
        // Null or empty input gives null, not an empty array.
        if ((hexString == null) || hexString.equals(""))
        {
            return null;
        }
        // Uppercasing first lets hexToByte match lowercase digits. An odd final character is
        // dropped. Example: "0a3f" gives {0x0A, 0x3F}.
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++)
        {
            int pos = i * 2;
            d[i] = (byte) (hexToByte(hexChars[pos]) << 4 | hexToByte(hexChars[pos + 1]));
        }
        return d;
    }

    private static byte hexToByte(char c)
    {
        // Index of the character among the uppercase hex digits, 0 ... 15.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    private static boolean isValidBarcodeData(int type, byte[] data, int length)
    {
        for (int k = 0; k < length; k++)
        {
            byte c = data[k];
            boolean valid;
            switch (type)
            {
                case 4:
                case 69:
                    valid = (c == 0x20) || (c == 0x24) || (c == 0x25) || ((c >= 0x2D) && (c <= 0x39)) || ((c >= 0x41) && (c <= 0x5A)) || (c == 0x2B);
                    break;
                case 6:
                case 71:
                    valid = (c == 0x24) || ((c >= 0x2D) && (c <= 0x3A)) || ((c >= 0x41) && (c <= 0x5A)) || (c == 0x2B);
                    break;
                case 72:
                case 73:
                    // Types 72 and 73 accept any byte.
                    valid = true;
                    break;
                default:
                    // Every other type accepts ASCII digits only.
                    valid = (c >= 0x30) && (c <= 0x39);
                    break;
            }
            if (!valid)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Data automatically divided text and binary data, and output to the printer.<br>
     * @param data data string buffer. Text is printed with printText; a part starting with "#" skips that
     * and the next character, and the hex digits up to the next "#" are sent as binary bytes;
     * the "#" and the character after it end that part.<br>
     * @param encode the encode of the text, e.g. "US-ASCII","GBK".
     */
    public synchronized void writeData(String data, String encode)
    {
        String subString = "";
        if (data.startsWith("#"))
        {
            subString = data.substring(Math.min(2, data.length()));
            int index = subString.indexOf("#");
            if (index < 0)
            {
                index = subString.length();
            }
            String text = subString.substring(0,index);
            byte[] bb = hexToBytes(text);
            // Raw bytes go out with a 500 ms timeout (TIMEOUT_MS / 4).
            if (bb != null)
            {
                write(bb, 0, bb.length, TIMEOUT_MS / 4);
            }

            subString = subString.substring(Math.min(index + 2, subString.length()));
            // The emptiness check stops the recursion once nothing is left after the part.
            if( !TextUtils.isEmpty(subString) )
                writeData(subString, encode);
            return;
        }
        int index = data.indexOf("#");
        if( index >= 0 )
        {
            String text = data.substring(0,index);
            try
            {
                // Every text part goes through printText, so each one is followed by a line feed.
                // Encoding errors are only printed, and the remaining parts are still sent.
                printText(text, encode);
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }

            subString = data.substring(index);
            if( !TextUtils.isEmpty(subString) )
                writeData(subString, encode);
            return;
        }
        else
        {
            try
            {
                printText(data, encode);
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
        }
    }
}
