/*
 * Serializable post record: PublicMessage holds the sender, a time, ids and one Body, and the Body
 * holds a type, text, four lists of Resource entries and an optional BizObj. The nested classes
 * are static and Serializable themselves, since Java serialization of a PublicMessage also writes
 * its Body, that Body's lists and BizObj. All three are plain getter and setter holders that keep
 * references as given, so any of the nested values may be null.
 */
package com.sk.weichat.bean.circle;

import java.io.Serializable;
import java.util.List;

public class PublicMessage implements Serializable {
    private String fileName;
    /**
     * Null until set; code that reads the body's lists or text has to check it first.
     */
    private Body body;
    /**
     * Primitive long, so a message without a time reads 0.
     */
    private long time;
    private String messageId;
    private String emojiId;
    private String userId;
    private String nickName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getEmojiId() {
        return emojiId;
    }

    public void setEmojiId(String emojiId) {
        this.emojiId = emojiId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Content of a post. Its type is a separate int from BizObj's type; each list is null when
     * absent, and each list object must itself be serializable for the whole message to serialize.
     */
    public static class Body implements Serializable {
        private int type;
        /**
         * images, audios, videos and files share the Resource type, so one entry shape serves all
         * four media kinds.
         */
        private List<Resource> images;
        private List<Resource> audios;
        private List<Resource> videos;
        private List<Resource> files;
        private String text;
        /**
         * Optional attached object; null when the post carries none.
         */
        private BizObj bizObj;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<Resource> getImages() {
            return images;
        }

        public void setImages(List<Resource> images) {
            this.images = images;
        }

        public List<Resource> getAudios() {
            return audios;
        }

        public void setAudios(List<Resource> audios) {
            this.audios = audios;
        }

        public List<Resource> getVideos() {
            return videos;
        }

        public void setVideos(List<Resource> videos) {
            this.videos = videos;
        }

        public List<Resource> getFiles() {
            return files;
        }

        public void setFiles(List<Resource> files) {
            this.files = files;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public BizObj getBizObj() {
            return bizObj;
        }

        public void setBizObj(BizObj bizObj) {
            this.bizObj = bizObj;
        }
    }

    /**
     * One media entry: a URL plus length and size kept as strings, so callers parse them into
     * numbers themselves and must expect unparsable or null text.
     */
    public static class Resource implements Serializable {
        private String originalUrl;
        private String length;
        private String size;

        public String getOriginalUrl() {
            return originalUrl;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }

    /**
     * Serializable record of an object referenced by a post, with its ids, names, store data, an
     * amount and a position.
     */
    public static class BizObj implements Serializable {
        private String objId;
        private String logoPath;
        private String objName;
        private String objDesc;
        private String storeUserId;
        /**
         * Own int type, independent of Body.type; reads 0 when unset.
         */
        private int type;
        private String staffUserId;
        /**
         * Double wrapper, so a missing amount stays null instead of 0; unboxing it without a check
         * throws.
         */
        private Double objAmt;
        private String userId;
        private String location;
        private String storeId;
        private String storeName;
        /**
         * lat and lng are primitive doubles, so an unset position reads as 0,0 and cannot be told
         * apart from a real point there.
         */
        private double lat;
        private double lng;

        public String getObjId() {
            return objId;
        }

        public void setObjId(String objId) {
            this.objId = objId;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getObjName() {
            return objName;
        }

        public void setObjName(String objName) {
            this.objName = objName;
        }

        public String getObjDesc() {
            return objDesc;
        }

        public void setObjDesc(String objDesc) {
            this.objDesc = objDesc;
        }

        public String getStoreUserId() {
            return storeUserId;
        }

        public void setStoreUserId(String storeUserId) {
            this.storeUserId = storeUserId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStaffUserId() {
            return staffUserId;
        }

        public void setStaffUserId(String staffUserId) {
            this.staffUserId = staffUserId;
        }

        public Double getObjAmt() {
            return objAmt;
        }

        public void setObjAmt(Double objAmt) {
            this.objAmt = objAmt;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
