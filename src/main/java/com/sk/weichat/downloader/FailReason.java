/*
 * Describes a failed download as one of three kinds together with the throwable behind it, which
 * may be null. getType lets callers branch on the kind, and toString gives one line of text for
 * logs.
 */
package com.sk.weichat.downloader;

/**
 * Why a download failed.
 */
public class FailReason {
    private final FailType type;
    private final Throwable cause;

    public enum FailType {
        /** no usable address */
        BAD_URL,
        /** the server answered with an error */
        SERVER_ERROR,
        /** reading from the network or writing the file failed */
        IO_ERROR
    }

    public FailReason(FailType type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }

    public FailType getType() {
        return type;
    }

    @Override
    public String toString() {
        // With a cause, the text is the kind followed by the cause's own text, for example
        // "IO_ERROR: " and then the cause; with a null cause it is just "IO_ERROR".
        return cause == null ? type.name() : type + ": " + cause;
    }
}
