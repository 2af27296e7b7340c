/*
 * Static builders for raw printer byte sequences. One group covers ESC, GS, FS and DLE control
 * sequences; the other is text label commands, each ended by CR LF. Fixed sequences are public
 * constant arrays, while parameterised ones are built fresh on each call. Several builders clamp
 * or whitelist their arguments so that each parameter fits in one byte.
 */
package com.ralvitec.printer;

/**
 * @Description: 打印机命令
 */
class PrinterCommands {
    /**
     * Single control bytes from which the sequences below are assembled.
     */
    public static final byte TAB = 0x09;
    public static final byte LF = 0x0A;
    public static final byte CR = 0x0D;
    public static final byte ESC = 0x1B;
    public static final byte DLE = 0x10;
    public static final byte GS = 0x1D;
    public static final byte FS = 0x1C;
    public static final byte STX = 0x02;
    public static final byte US = 0x1F;
    public static final byte CAN = 0x18;
    public static final byte FF = 0x0C;

    /**
     * Ready-made sequences; callers get the shared array itself, not a copy.
     */
    public static final byte[]	DLE_EOT_STATUS		= { DLE, 0x04, 0x01 };
    public static final byte[]	DLE_EOT_PAPER		= { DLE, 0x05, 0x01 };
    public static final byte[]	DLE_ENQ_CHECK		= { DLE, 0x14, 0x01, 0x00, 0x01 };
    public static final byte[]	ESC_PERCENT_0		= { ESC, '%', 0x00 };
    public static final byte[]	ESC_PERCENT_1		= { ESC, '%', 0x01 };
    public static final byte[]	ESC_DASH_OFF		= { ESC, '-', 0x00 };
    public static final byte[]	ESC_DASH_ON			= { ESC, '-', 0x01 };
    public static final byte[]	ESC_2				= { ESC, '2' };
    public static final byte[]	ESC_EQ_ON			= { ESC, '=', 0x01 };
    public static final byte[]	ESC_INIT			= { ESC, '@' };
    public static final byte[]	ESC_D_TABS			= { ESC, 'D', TAB, 0x11, 0x19, 0x20 };
    public static final byte[]	HT_TAB				= { TAB };
    public static final byte[]	ESC_E_OFF			= { ESC, 'E', 0x00 };
    public static final byte[]	ESC_E_ON			= { ESC, 'E', 0x01 };
    public static final byte[]	ESC_G_OFF			= { ESC, 'G', 0x00 };
    public static final byte[]	ESC_G_ON			= { ESC, 'G', 0x01 };
    public static final byte[]	ESC_R_15			= { ESC, 'R', 0x0F };
    public static final byte[]	ESC_ALIGN_LEFT		= { ESC, 'a', 0x00 };
    public static final byte[]	ESC_ALIGN_CENTER	= { ESC, 'a', 0x01 };
    public static final byte[]	ESC_ALIGN_RIGHT		= { ESC, 'a', 0x02 };
    public static final byte[]	ESC_C3_0			= { ESC, 'c', '3', 0x00 };
    public static final byte[]	ESC_C3_15			= { ESC, 'c', '3', 0x0F };
    public static final byte[]	ESC_C3_1			= { ESC, 'c', '3', (byte) 0x01 };
    public static final byte[]	ESC_C3_4			= { ESC, 'c', '3', 0x04 };
    public static final byte[]	ESC_C4_0			= { ESC, 'c', '4', 0x00 };
    public static final byte[]	ESC_C4_1			= { ESC, 'c', '4', 0x01 };
    public static final byte[]	ESC_C5_0			= { ESC, 'c', '5', 0x00 };
    public static final byte[]	ESC_C5_1			= { ESC, 'c', '5', 0x01 };
    public static final byte[]	ESC_TAB_OFF			= { ESC, '{', 0x00 };
    public static final byte[]	ESC_TAB_ON			= { ESC, '{', (byte) 0x01 };
    public static final byte[]	GS_V_0				= { GS, 'V', 0x00 };
    public static final byte[]	GS_V_CUT			= { GS, 'V', 0x00 };
    public static final byte[]	GS_BANG_0			= { GS, '!', 0x00 };
    public static final byte[]	GS_BANG_1			= { GS, '!', 0x01 };
    public static final byte[]	GS_BANG_16			= { GS, '!', 0x10 };
    public static final byte[]	GS_BANG_17			= { GS, '!', 0x11 };
    public static final byte[]	GS_r_1				= { GS, 'r', 0x01 };
    public static final byte[]	GS_r_2				= { GS, 'r', 0x02 };
    public static final byte[]	FS_MINUS_OFF		= { FS, '-', 0x00 };
    public static final byte[]	FS_MINUS_ON			= { FS, '-', 0x01 };
    public static final byte[]	FS_DOT				= { FS, '.' };
    public static final byte[]	FS_AMP				= { FS, '&' };
    public static final byte[]	FS_W_OFF			= { FS, 'W', 0x00 };
    public static final byte[]	FS_W_ON				= { FS, 'W', 0x01 };
    public static final byte[]	STX_M				= { STX, 'M' };
    public static final byte[]	US_M				= { US, 'M' };
    public static final byte[]	STX_B_0				= { STX, 'B', 0x00 };
    public static final byte[]	STX_B_2				= { STX, 'B', 0x02 };
    public static final byte[]	ESC_C_3_1_1			= { ESC, 'C', 3, 1, 1 };
    public static final byte[]	CRLF				= { CR, 0x0A };				// 0x0D (Carriage Return) followed by 0x0A (Newline)

    public static final byte []	ESC_M_0				= { ESC, 'M', 0x00 };
    public static final byte[]	ESC_M_1				= { ESC, 'M', 0x01 };
    public static final byte[]	ESC_M_2				= { ESC, 'M', 0x02 };

    /**
     * Only the two command bytes are returned, with no tab positions after them.
     */
    public static byte[] resetTabs()
    {
        return new byte[] { ESC, 'D' };
    }

    /**
     * Builds a pulse from a mode byte and two scaled time bytes. mS2 is raised to mS1 if shorter
     * and capped at 1275. Above 510 mode 1 divides both times by 5, otherwise mode 0 divides them
     * by 2, so in-range values stay within 255. Example: 100 and 600 give mode 1 with bytes 20 and
     * 120; 100 and 300 give mode 0 with bytes 50 and 150.
     */
    public static byte[] cashDrawerPulseTimed( int mS1, int mS2 )
    {
        int mode = 0;
        // The second time is never shorter than the first
        if ( mS2 < mS1 )
        {
            mS2 = mS1;
        }

        if ( mS2 > 1275 )
        {
            mS2 = 1275;
        }

        // switch to mode 1 for times above 510
        if ( mS2 > 510 )
        {
            mode = 1;
        }

        // scale mSec
        mS1 /= ( ( mode == 1 ) ? 5 : 2 );
        mS2 /= ( ( mode == 1 ) ? 5 : 2 );

        return new byte[] { ESC, 'p', (byte) mode, (byte) mS1, (byte) mS2 };
    }

    /**
     * The last byte is feedCount modulo 256, so 300 gives 44.
     */
    public static byte[] feedAndCut(int feedCount) {
        byte [] result = new byte[4];

        result[0] = GS;
        result[1] = 'V';
        result[2]= 'B';
        result[3] = (byte) (feedCount % 256);
        return result;
    }

    public static byte[] selectFontA()
    {
        return ( new byte[] { ESC, 'M', 0x00 } );
    }

    public static byte[] selectFontB()
    {
        return ( new byte[] { ESC, 'M', 0x01 } );
    }

    public static byte[] selectColorBlack()
    {
        return ( new byte[] { ESC, 'r', 0x00 } );
    }

    public static byte[] selectColorRed()
    {
        return ( new byte[] { ESC, 'r', 0x01 } );
    }

    /**
     * Wraps the text as three prefix bytes, then the message bytes from the platform default
     * charset, then a trailing CR; "AB" becomes 6 bytes. Null or empty text gives an empty array,
     * not a bare prefix.
     */
    public static byte[] textLine(String msg)
    {
        if ( msg != null && msg.length() != 0 )
        {
            byte[] asciiMsg = msg.getBytes();
            byte[] buf = new byte[asciiMsg.length + 4];

            buf[0] = ESC;
            buf[1] = 'Q';
            buf[2] = 'A';
            buf[buf.length - 1] = CR;

            for ( int i = 0; i < asciiMsg.length; i++ )
            {
                buf[i + 3] = asciiMsg[i];
            }

            return buf;
        }
        else
        {
            return new byte[0];
        }
    }

    public static byte[] queryStatus()
    {
        return ( new byte[] { DLE, 0x04, 4 } );
    }

    /**
     * The label commands from here on share one layout: format the command text, copy its bytes,
     * then append CRLF. Example: 40 by 30 gives "SIZE 40 mm, 30 mm" plus CR LF, 19 bytes in all.
     */
    public static byte[] setLabelSize(int width, int height) {
        String str = String.format("SIZE %d mm, %d mm", width, height);
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    public static byte[] setGap(int gap) {
        String str = String.format("GAP %d mm, 0 mm", gap);
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    /**
     * Only the first value is variable; the second is always 0.
     */
    public static byte[] setDirection(int dirction) {
        String str = String.format("DIRECTION %d,0", dirction);
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    /**
     * Reference, offset and the SET commands below are fixed strings with no parameters.
     */
    public static byte[] setReference() {
        String str = "REFFERENCE 0,0";
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    public static byte[] setOffset() {
        String str = "OFFSET 0 mm";
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    public static byte[] peelOff() {
        String str = "SET PEEL OFF";
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    public static byte[] cutterOff() {
        String str = "SET CUTTER OFF";
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    public static byte[] tearOn() {
        String str = "SET TEAR ON";
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    public static byte[] clearBuffer() {
        String str = "CLS";
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    /**
     * The count goes first and the second value is fixed at 1, so 3 gives "PRINT 3,1".
     */
    public static byte[] printLabels(int labelCount) {
        String str = String.format("PRINT %d,1", labelCount);
        byte[] result = new byte[str.length() + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(CRLF, 0, result, str.length(), CRLF.length);
        return result;
    }

    /**
     * width is in bytes and is written as width * 8, so 10 gives 80 in the header. The header text
     * ends with a comma, the raw data follows directly, and CRLF is placed at commandLen, right
     * after the data.
     */
    public static byte[] bitmap(int x, int y, int mode, int width, int height, byte[] data) {
        String str = String.format("BITMAP %d,%d,%d,%d,%d,", x, y, mode, width * 8, height);
        int commandLen = str.length() + data.length;
        byte[] result = new byte[commandLen + 2];
        System.arraycopy(str.getBytes(), 0, result, 0, str.length());
        System.arraycopy(data, 0, result, str.length(), data.length);
        System.arraycopy(CRLF, 0, result, commandLen, CRLF.length);
        return result;
    }

    /**
     * The char is cast straight to a byte, so only its low eight bits are sent.
     */
    public static byte[] setBarcodeType(char codetype)
    {
        return new byte[] { STX, 'B', (byte) codetype};
    }

    /**
     * Values outside 0 to 255 fall back to 0; values 128 to 255 become negative Java bytes but
     * keep the same bit pattern.
     */
    public static byte[] setCharSpacing(int s)
    {

        return new byte[] { ESC, ' ', ((s <= -1 || s >= 256) ? 0 : (byte) s) };
    }
    /**
     * No range checks: each int is cast to a byte, so 300 would be sent as 44.
     */
    public static byte[] cashDrawerPulse(int pin, int ms2, int ms3)
    {
        return new byte[] { ESC, 'p', (byte) pin, (byte) ms2, (byte) ms3};
    }
    /**
     * Each flag sets one bit; all three together give 0x04 | 0x08 | 0x80 = 0x8C.
     */
    public static byte[] setCharacterStyleFs(boolean doubleHeight, boolean doubleWidth,  boolean underline )
    {
        byte charStyle = 0;

        if ( doubleHeight )
        {
            charStyle |= 0x04;
        }
        if ( doubleWidth )
        {
            charStyle |= 0x08;
        }
        if ( underline )
        {
            charStyle |= 0x80;
        }

        return new byte[] { FS, '!', charStyle };
    }

    /**
     * Same bit scheme with more flags: every flag on gives 0x01 | 0x08 | 0x10 | 0x20 | 0x80 =
     * 0xB9, and none gives 0.
     */
    public static byte[] setFontStyle(boolean fontBit, boolean emphasize, boolean doubleWidth, boolean doubleHeight, boolean underline)
    {
        byte charStyle = 0;
        if ( fontBit )
        {
            charStyle |= 0x01;
        }
        if ( emphasize )
        {
            charStyle |= 0x08;
        }
        if ( doubleHeight )
        {
            charStyle |= 0x10;
        }
        if ( doubleWidth )
        {
            charStyle |= 0x20;
        }
        if ( underline )
        {
            charStyle |= 0x80;
        }
        return new byte[] { ESC, '!', charStyle };
    }

    /**
     * As with setBarcodeType, only the low eight bits of speed are kept.
     */
    public static byte[] setPrintSpeed(char speed)
    {
        return new byte[] { ESC, 's', (byte) speed};
    }
    /**
     * Values outside 0 to 255 fall back to 24 rather than 0.
     */
    public static byte[] setLineSpacing(int s)
    {

        return new byte[] { ESC, '3', ((s <= -1 || s >= 256) ? 24 : (byte) s) };
    }
    /**
     * Four-byte form with a single time byte, cast without checks.
     */
    public static byte[] cashDrawerPulseRaw(int pin, int ms1)
    {
        return new byte[] { ESC, 'p', (byte) pin, (byte) ms1 };
    }
    /**
     * Accepts 0 to 0x5F, so the sent code lands between 0x1F and 0x7E; 1 gives 0x20. Any other
     * value returns an empty array, not an error.
     */
    public static byte[] deleteCustomChar(int ccCharacter) {

        byte[] result = { };
        if ( ccCharacter >= 0 && ccCharacter + 0x1F <= 0x7E )
        {
            result = new byte[] { ESC, '?', (byte) (ccCharacter + 0x1F) };
        }

        return ( (byte []) result );
    }
    /**
     * Six bytes: the command, a two-byte length of 2 (low byte first), then the two parameters.
     * Values outside the allowed lists become 0 for international and 1 for codepage, so 5 and 7
     * give 0 and 1.
     */
    public static byte[] setCharacterSet(int international, int codepage) {
        return new byte []{
                0x1B,		// ESC
                '(', 'A',	// n8 command for international character set
                0x02, 0x00,	// Parameter length low, hight byte
                (byte)((international == 0 || international == 1 || international == 2 ||
                        international == 48 || international == 49 || international == 50) ? international : 0),	// n	
                (byte) ((codepage == 1 || codepage == 2 || codepage == 3 ||
                        codepage == 49 || codepage == 50 || codepage == 51) ? codepage : 1)	// m
        };
    }

    /**
     * Clamps to 0..255, so -5 gives 0 and 300 gives 255; feedLines below uses the same clamp.
     */
    public static byte[] feedDots(int s)
    {
        return new byte[] { ESC, 'J', ( (byte) ( s > 255 ? 255 : ( ( s < 0 ) ? 0 : s ) ) ) };
    }
    public static byte[] feedLines(int s)
    {
        return new byte[] { ESC, 'd', ( (byte) ( s > 255 ? 255 : ( ( s < 0 ) ? 0 : s ) ) ) };
    }

    /**
     * No range check; the int is cast to a byte.
     */
    public static byte[] setCodePage(int codepage)
    {
        return new byte[] { ESC, 't', (byte) codepage };
    }
}
