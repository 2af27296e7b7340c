/*
 * Wraps a PCM file in a WAV header. It reads the whole input once only to count its bytes, builds
 * a 44-byte WavHeader for mono 16-bit 16000 Hz data and writes it, then reopens the input and
 * copies the PCM bytes after the header. configure chooses the output path, so it runs before
 * encode. Exceptions are printed and swallowed.
 */
package com.sk.weichat.audio.record;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/*
 * 通过给原始pcm音频数据流添加WAV header部分数据，实现将pcm音频数据转换为WAV音频格式
 */
public class PcmToWavEncoder extends AudioEncoder {
    @Override
    public void configure(int sampleRate, int channelCount, int bitRate) {
        super.configure(sampleRate, channelCount, bitRate);
        outputPath = OutputPaths.wavPath(System.currentTimeMillis() + "");
    }

    @Override
    public void encode(String inputPath) {
        try {
            File pcmFile = new File(inputPath);
            FileInputStream pcmFileInputStream = new FileInputStream(pcmFile);
            File wavFile = new File(outputPath);
            FileOutputStream wavFileInputStream = new FileOutputStream(wavFile);

            //pcm文件字节长度
            int pcmFileLength = 0;
            byte[] buffer = new byte[4096];
            int read = pcmFileInputStream.read(buffer);
            while (read != (-1)) {
                pcmFileLength += read;
                read = pcmFileInputStream.read(buffer);
            }
            pcmFileInputStream.close();

            WavHeader wavHeader = new WavHeader();
            // 44 - 8 because RIFF chunkSize excludes the 8-byte RIFF tag and size field, so 64000
            // PCM bytes give 64036.
            wavHeader.chunkSize = pcmFileLength + (44 - 8);
            wavHeader.fmtChunkSize = 16;
            wavHeader.bitsPerSample = 16;
            wavHeader.numChannels = 1;
            wavHeader.audioFormat = 1;
            wavHeader.sampleRate = 16000;
            // With these fixed values, blockAlign is 1 * 16 / 8 = 2 and byteRate is 2 * 16000 =
            // 32000 bytes per second.
            wavHeader.blockAlign = (short) (wavHeader.numChannels * wavHeader.bitsPerSample / 8);
            wavHeader.byteRate = wavHeader.blockAlign * wavHeader.sampleRate;
            wavHeader.dataSize = pcmFileLength;

            byte[] h1;
            try {
                h1 = wavHeader.toBytes();
            } catch (IOException e) {
                Log.e("Mp3Encoder", e.getMessage());
                return;
            }
            // assert is only checked when the VM runs with assertions enabled; otherwise the
            // header is written whatever its length.
            assert h1.length == 44;

            wavFileInputStream.write(h1, 0, h1.length);
            // The first stream was used up by the byte count, so a fresh stream starts the copy
            // from byte 0.
            pcmFileInputStream = new FileInputStream(pcmFile);
            int len = pcmFileInputStream.read(buffer);
            while (len != -1) {
                wavFileInputStream.write(buffer, 0, len);
                len = pcmFileInputStream.read(buffer);
            }
            pcmFileInputStream.close();
            wavFileInputStream.close();
            System.out.println("PCM Convert to MP3 OK!");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
