/*
 * Turns a raw PCM file into a WAV file by writing a 44-byte header built with WavHeader, then
 * copying the PCM bytes after it unchanged. configure picks a timestamp-named .wav path through
 * OutputPaths and encode writes to it, so configure has to run first. The header uses the sample
 * rate and channel count given to configure and assumes 16-bit PCM samples. Failures end the
 * method early, either logged or silently.
 */
package com.sk.weichat.audio.record;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileToWavEncoder extends AudioEncoder {
    @Override
    public void configure(int sampleRate, int channelCount, int bitRate) {
        super.configure(sampleRate, channelCount, bitRate);
        outputPath = OutputPaths.wavPath(System.currentTimeMillis() + "");
    }

    @Override
    public void encode(String inputPath) {
        File pcmFile = new File(inputPath);
        if (!pcmFile.exists()) {
            return;   //找不到pcm源文件，退出
        }
        // RIFF chunkSize counts every byte after the first 8 of the file: the remaining 36 header
        // bytes plus the PCM data. A 32000-byte PCM file therefore gives 32036.
        int totalAudioLen = (int) pcmFile.length();
        int sampleRate = this.sampleRate;   //录音模块设置的采样率
        int channelCount = this.channelCount;
        int totalDataLen = totalAudioLen + 36;

        WavHeader wavHeader = new WavHeader();
        wavHeader.chunkSize = totalDataLen;
        wavHeader.fmtChunkSize = 16;
        wavHeader.bitsPerSample = 16;
        wavHeader.numChannels = (short) channelCount;
        wavHeader.audioFormat = 1;
        wavHeader.sampleRate = sampleRate;
        // blockAlign is the number of bytes per frame: mono 16-bit gives 1 * 16 / 8 = 2, and
        // stereo gives 4. byteRate follows from it, e.g. 2 * 16000 Hz = 32000 bytes per second.
        wavHeader.blockAlign = (short) (wavHeader.numChannels * wavHeader.bitsPerSample / 8);
        wavHeader.byteRate = wavHeader.blockAlign * wavHeader.sampleRate;
        wavHeader.dataSize = totalAudioLen;

        byte[] h1;
        try {
            h1 = wavHeader.toBytes();
        } catch (IOException e) {
            Log.e("WavEncoder", e.getMessage());
            return;
        }
        // A header of any other size would not put the data chunk where WAV readers look for it,
        // so nothing is written in that case.
        if (h1.length != 44) // WAV标准，头部应该是44字节
            return;

        File wavFile = new File(outputPath);   //输出文件（.wav格式）
        if (wavFile.exists()) {
            wavFile.delete();   //输出文件存在则删除
        }

        try {
            byte[] buffer = new byte[1024 * 4];
            OutputStream out = new BufferedOutputStream(new FileOutputStream(outputPath));   //输出流

            out.write(h1, 0, h1.length);   //写入WAV文件头

            InputStream in = new BufferedInputStream(new FileInputStream(pcmFile));   //输入流（用于从文件读数据）

            // Copies in 4 KB chunks until read returns -1 at end of file. Each write uses len, so
            // a short final chunk is written without padding.
            int len = in.read(buffer);

            while (len != -1) {
                out.write(buffer, 0, len);   //PCM源文件读出数据，然后写入WAV文件，即在WAV文件头后面拼接PCM音频数据
                len = in.read(buffer);
            }

            in.close();
            out.close();
        } catch (FileNotFoundException e) {
            Log.e("WavEncoder", e.getMessage());
            return;
        } catch (IOException e) {
            Log.e("WavEncoder", e.getMessage());
            return;
        }

        Log.i("WavEncoder",
            "makePCMFileToWAVFile  success!" + new SimpleDateFormat("yyyy-MM-dd hh:mm", Locale.CHINA)
                .format(new Date()));
    }
}
