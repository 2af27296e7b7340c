/*
 * Carries the path of a finished capture from EasyCameraActivity to EventBus subscribers.
 */
package com.sk.weichat.video;

/**
 * 拍摄完成的事件, 由EasyCameraActivity通过EventBus发出, path是拍得的文件
 */
public class VideoCaptureEvent {
    public final String path;

    public VideoCaptureEvent(String path) {
        this.path = path;
    }
}
