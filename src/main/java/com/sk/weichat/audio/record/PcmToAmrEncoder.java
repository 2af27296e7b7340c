/*
 * Encodes a PCM file into an AMR narrowband file with the platform MediaCodec encoder. It uses the
 * format given to configure and the timestamp-named path that configure picks, so configure runs
 * before encode. The output starts with the AMR file magic, followed by each encoded frame exactly
 * as the codec returns it. Any exception is printed and swallowed.
 */
package com.sk.weichat.audio.record;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/*
 * 使用android提供的API将pcm音频文件编码为amr/3gpp格式音频文件
 */
public class PcmToAmrEncoder extends AudioEncoder {
    //amr文件头，6个字节
    private static byte[] AMR_HEADER = new byte[] {'#','!','A','M','R','\n'};

    @Override
    public void configure(int sampleRate, int channelCount, int bitRate) {
        super.configure(sampleRate, channelCount, bitRate);
        outputPath = OutputPaths.amrPath(System.currentTimeMillis() + "");
    }

    @Override
    public void encode(String inputPath) {
        try{
            MediaCodec mediaEncode = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AMR_NB);
            final MediaFormat mediaFormat = new MediaFormat();
            mediaFormat.setString(MediaFormat.KEY_MIME,MediaFormat.MIMETYPE_AUDIO_AMR_NB);
            mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
            mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            mediaEncode.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            File pcmFile = new File(inputPath);
            FileInputStream pcmFileInputStream = new FileInputStream(pcmFile);
            File amrFile = new File(outputPath);
            FileOutputStream amrFileInputStream = new FileOutputStream(amrFile);

            //先把amr文件头写入输出文件流
            amrFileInputStream.write(AMR_HEADER);

            mediaEncode.start();

            // These array accessors are only valid once the codec has started, which is why they
            // come after start().
            ByteBuffer[] inputBuffers = mediaEncode.getInputBuffers();
            ByteBuffer[] outputBuffers = mediaEncode.getOutputBuffers();

            byte[] audioBuf = new byte[88200];
            int len = 0;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            boolean hasMoreData = true;
            double presentationTimeUs = 0;
            int audioInputLen = 0;

            do {
                int inputIndex = 0;
                // Fills input buffers until dequeueInputBuffer returns -1 (no free buffer right
                // now, since the timeout is 0) or the file runs out. Each read is capped at the
                // buffer's limit, which clear() resets to its capacity.
                while (inputIndex != -1 && hasMoreData) {
                    inputIndex = mediaEncode.dequeueInputBuffer(0);

                    if (inputIndex >= 0) {
                        ByteBuffer buffer = inputBuffers[inputIndex];
                        buffer.clear();
                        len = pcmFileInputStream.read(audioBuf, 0,
                            buffer.limit());

                        // At end of file, an empty buffer flagged END_OF_STREAM is queued once.
                        // Clearing hasMoreData then stops all further input, so later passes only
                        // drain output.
                        if (len == -1) {
                            mediaEncode.queueInputBuffer(inputIndex, 0,
                                0, (long) presentationTimeUs,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            hasMoreData = false;
                        } else {
                            audioInputLen += len;
                            buffer.put(audioBuf, 0, len);
                            mediaEncode.queueInputBuffer(inputIndex, 0,
                                len, (long) presentationTimeUs, 0);
                            // This is the timestamp of the next buffer in microseconds, counting 2
                            // bytes per sample. For example, after 16000 bytes at 8000 Hz: 16000 /
                            // 2 * 1000000 / 8000 = 1000000 µs.
                            presentationTimeUs = audioInputLen / 2 * 1000000L
                                / sampleRate;
                        }
                    }
                }

                int outputIndex = 0;

                // Drains output until -1 (nothing ready). Other negative codes write nothing, and
                // the loop simply asks again.
                while (outputIndex != -1) {
                    outputIndex = mediaEncode.dequeueOutputBuffer(info, 0);

                    byte[] outData = null;
                    if (outputIndex >= 0) {
                        ByteBuffer buffer = outputBuffers[outputIndex];
                        // Only info.size bytes starting at info.offset hold encoded data, so
                        // position and limit frame them before the copy. Releasing the buffer
                        // hands it back to the codec for reuse.
                        buffer.position(info.offset);
                        buffer.limit(info.offset + info.size);

                        outData = new byte[info.size];
                        buffer.get(outData, 0, outData.length);
                        amrFileInputStream.write(outData, 0, outData.length);
                        mediaEncode.releaseOutputBuffer(outputIndex, false);
                    }
                }
            } while (info.flags != MediaCodec.BUFFER_FLAG_END_OF_STREAM);

            // Reached once the last drained output carried exactly the END_OF_STREAM flag. The
            // file streams are closed before the codec is stopped and released.
            pcmFileInputStream.close();
            amrFileInputStream.flush();
            amrFileInputStream.close();
            mediaEncode.stop();
            mediaEncode.release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
