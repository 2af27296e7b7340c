/*
 * Holds the fields of a canonical 44-byte PCM WAV header and serializes them in file order.
 * Callers fill in the public fields, then toBytes writes each tag as four ASCII bytes and each
 * number little-endian. The result is 12 bytes of RIFF header, 24 bytes of fmt chunk and 8 bytes
 * of data chunk header.
 */
package com.sk.weichat.audio.record;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/*
 * wav音频头部格式
 */
public class WavHeader {

    // 44 Bytes
    public final char[] RIFF_ID = {'R', 'I', 'F', 'F'};    // 00 - RIFF
    public int chunkSize;                                  // 04 - how big is the rest of this file?
    public char[] WAVE_ID = {'W', 'A', 'V', 'E'};          // 08 - WAVE
    public char[] FMT_ID = {'f', 'm', 't', ' '};           // 12 - fmt
    public int fmtChunkSize;                               // 16 - size of this chunk
    public short audioFormat;                              // 20 - 1=PCM, 257=Mu-Law, 258=A-Law, 259=ADPCM
    public short numChannels;                              // 22 - 1=Mono 2=Stereo
    public int sampleRate;                                 // 24 - Sampling Frequency in Hertz
    public int byteRate;                                   // 28 - bytes/second
    public short blockAlign;                               // 32 - 2=16-bit mono, 4=16-bit stereo
    public short bitsPerSample;                            // 34 - Number of bits per sample
    public char[] DATA_ID = {'d', 'a', 't', 'a'};          // 36 - data
    public int dataSize;                                   // 40 - how big is this data chunk

    /**
     * Write order must match the field offsets above, because readers find each value by position.
     * Nothing is validated, so chunkSize, byteRate and blockAlign must already agree with the
     * other fields.
     */
    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeChars(out, RIFF_ID);
        writeInt(out, this.chunkSize);
        writeChars(out, WAVE_ID);
        writeChars(out, FMT_ID);
        writeInt(out, this.fmtChunkSize);
        writeShort(out, this.audioFormat);
        writeShort(out, this.numChannels);
        writeInt(out, this.sampleRate);
        writeInt(out, this.byteRate);
        writeShort(out, this.blockAlign);
        writeShort(out, this.bitsPerSample);
        writeChars(out, DATA_ID);
        writeInt(out, this.dataSize);
        out.flush();

        byte[] ret = out.toByteArray();
        out.close();

        return ret;
    }

    /**
     * Writes 16 bits little-endian: << 16 >> 24 isolates bits 8-15, << 24 >> 24 isolates bits 0-7,
     * and the byte casts drop sign extension. For 16 the bytes are 10 00 in hex.
     */
    private void writeShort(ByteArrayOutputStream stream, int shortValue) throws IOException {
        byte[] data = new byte[2];
        data[1] = (byte) (shortValue << 16 >> 24);
        data[0] = (byte) (shortValue << 24 >> 24);
        stream.write(data);
    }

    /**
     * Writes 32 bits little-endian, low byte first: 16000 (0x3E80) becomes 80 3E 00 00.
     */
    private void writeInt(ByteArrayOutputStream stream, int intValue) throws IOException {
        byte[] data = new byte[4];
        data[3] = (byte) (intValue >> 24);
        data[2] = (byte) (intValue << 8 >> 24);
        data[1] = (byte) (intValue << 16 >> 24);
        data[0] = (byte) (intValue << 24 >> 24);
        stream.write(data);
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits of each char, which is enough for
     * ASCII tags.
     */
    private void writeChars(ByteArrayOutputStream stream, char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            stream.write(chars[i]);
        }
    }
}
