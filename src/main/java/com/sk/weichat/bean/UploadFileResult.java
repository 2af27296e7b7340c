/*
 * Upload response that extends Result with success and total counts and a Data object. Data lists
 * the uploaded sources per kind, and each Sources entry holds only an original URL. Nothing is
 * computed: the lists and counts are exactly what was set.
 */
package com.sk.weichat.bean;

import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.List;

public class UploadFileResult extends Result {
    private Data data;
    /**
     * Primitive ints, so counts that were never set read as 0, and nothing here checks that
     * success is at most total.
     */
    private int success;
    private int total;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Each list in Data is null until its setter runs, so a response that only sets images leaves
     * audios, videos and files null for callers to check.
     */
    public static class Data implements Serializable {
        private List<Sources> images;

        public List<Sources> getImages() {
            return images;
        }

        public void setImages(List<Sources> images) {
            this.images = images;
        }

        /** Uploaded voice, video and other files, one list per kind, like images. */
        private List<Sources> audios;
        private List<Sources> videos;
        private List<Sources> files;

        public List<Sources> getAudios() {
            return audios;
        }

        public void setAudios(List<Sources> audios) {
            this.audios = audios;
        }

        public List<Sources> getVideos() {
            return videos;
        }

        public void setVideos(List<Sources> videos) {
            this.videos = videos;
        }

        public List<Sources> getFiles() {
            return files;
        }

        public void setFiles(List<Sources> files) {
            this.files = files;
        }
    }

    /**
     * Holds only originalUrl, so no other per-file value is kept in this class.
     */
    public static class Sources implements Serializable {
        private String originalUrl;

        public String getOriginalUrl() {
            return originalUrl;
        }

        public void setOriginalUrl(String originalUrl) {
            this.originalUrl = originalUrl;
        }
    }
}
