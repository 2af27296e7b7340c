/*
 * Builds an appraisal from three order-level float scores, the store and order ids, and a list of
 * ItemCommentBean entries. Each entry has its own score, text, int flags, target ids and an
 * ItmeInfoBean describing the item. The nesting runs from the outer bean to ItemCommentBean to
 * ItmeInfoBean, and all three are static and Serializable, so the whole tree serializes from the
 * outer bean. No method computes or checks anything: scores are not range-checked, and the ids at
 * each level are set independently.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class SendAppraiseBean implements Serializable {
    /**
     * Stored by reference and null until set; an empty list is kept as is, since nothing here
     * requires at least one item comment.
     */
    private List<ItemCommentBean> itemComment;
    /**
     * Each of the three order-level scores is a float defaulting to 0.0, so an unset score reads
     * the same as a zero score.
     */
    private float descriptionScore;
    private float logisticsScore;
    private float serviceScore;
    /**
     * storeId, storeUserId and orderId here are independent of the same-named fields inside each
     * ItmeInfoBean; the class does not copy them down.
     */
    private String storeId;
    private String storeUserId;
    private String orderId;

    public List<ItemCommentBean> getItemComment() {
        return itemComment;
    }

    public void setItemComment(List<ItemCommentBean> itemComment) {
        this.itemComment = itemComment;
    }

    public float getDescriptionScore() {
        return descriptionScore;
    }

    public void setDescriptionScore(float descriptionScore) {
        this.descriptionScore = descriptionScore;
    }

    public float getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(float logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Static nested, so an ItemCommentBean needs no outer instance and can be created on its own
     * while the list is being built.
     */
    public static class ItemCommentBean implements Serializable {
        private int msgType;
        /**
         * anonymous is an int rather than a boolean; the class limits it to no particular set of
         * values, and it defaults to 0.
         */
        private int anonymous;
        /**
         * Declared with the qualified name ItemCommentBean.ItmeInfoBean, which inside this class
         * is the same type as plain ItmeInfoBean.
         */
        private ItemCommentBean.ItmeInfoBean itmeInfo;
        private String text;
        /**
         * The per-item score is separate from the three order-level scores and is not combined
         * with them here.
         */
        private float score;
        private String topicId;
        private String topicUserId;
        private String toUserId;

        public int getMsgType() {
            return msgType;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public ItemCommentBean.ItmeInfoBean getItmeInfo() {
            return itmeInfo;
        }

        public void setItmeInfo(ItemCommentBean.ItmeInfoBean itmeInfo) {
            this.itmeInfo = itmeInfo;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicUserId() {
            return topicUserId;
        }

        public void setTopicUserId(String topicUserId) {
            this.topicUserId = topicUserId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        /**
         * Nested inside ItemCommentBean, so code outside refers to it as
         * SendAppraiseBean.ItemCommentBean.ItmeInfoBean.
         */
        public static class ItmeInfoBean implements Serializable {
            private String imageUrl;
            private String itemId;
            private String itemName;
            /**
             * A primitive double, so an unset price reads as 0.0.
             */
            private double price;
            private String skuId;
            /**
             * spesc holds a list of strings stored by reference, null until set.
             */
            private List<String> spesc;
            private String storeId;
            private String orderId;
            private String storeUserId;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public List<String> getSpesc() {
                return spesc;
            }

            public void setSpesc(List<String> spesc) {
                this.spesc = spesc;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getStoreUserId() {
                return storeUserId;
            }

            public void setStoreUserId(String storeUserId) {
                this.storeUserId = storeUserId;
            }
        }
    }
}
