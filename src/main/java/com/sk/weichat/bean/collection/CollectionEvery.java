/*
 * Serializable record of one saved item: a creation time, an optional emoji id, a file name, the
 * collected content, an Integer type, a message text and file length and size as strings. Plain
 * getters and setters; nothing is parsed or validated.
 */
package com.sk.weichat.bean.collection;

import java.io.Serializable;

public class CollectionEvery implements Serializable {
    /**
     * Primitive long, so an unset time reads 0.
     */
    private long createTime;
    private String emojiId;
    private String fileName;
    private String collectContent;
    /**
     * Integer wrapper, so an absent type stays null; comparing it with an int unboxes and throws
     * on null.
     */
    private Integer type;
    private String msg;
    /**
     * fileLength and fileSize are strings, so any numeric use needs parsing and a guard for null
     * or bad text.
     */
    private String fileLength;
    private String fileSize;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCollectContent() {
        return collectContent;
    }

    public void setCollectContent(String collectContent) {
        this.collectContent = collectContent;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFileLength() {
        return fileLength;
    }

    public void setFileLength(String fileLength) {
        this.fileLength = fileLength;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
