/*
 * Base for audio encoders: configure records the sample rate, channel count and bit rate that
 * subclasses read, and encode turns the given input file into outputPath.
 */
package com.sk.weichat.audio.record;

/**
 * 录音编码器: 先用录音参数configure, 再把输入文件encode到outputPath
 */
public abstract class AudioEncoder {
    protected int sampleRate;
    protected int channelCount;
    protected int bitRate;
    /**
     * Set by each encoder's configure.
     */
    protected String outputPath;

    public void configure(int sampleRate, int channelCount, int bitRate) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
    }

    public abstract void encode(String inputPath);
}
