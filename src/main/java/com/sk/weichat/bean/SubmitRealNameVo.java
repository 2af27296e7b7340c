/*
 * Holder for a real-name submission: three ID-card image values and a rider id, all Strings with
 * plain accessors. Unlike most beans here, it does not implement Serializable, so it cannot be
 * passed where Java serialization is required.
 */
package com.sk.weichat.bean;

public class SubmitRealNameVo {

    private String idCardBackImage;
    private String idCardFrontImage;
    private String idCardHandImage;
    private String riderId;

    public String getIdCardBackImage() {
        return idCardBackImage;
    }

    public void setIdCardBackImage(String idCardBackImage) {
        this.idCardBackImage = idCardBackImage;
    }

    public String getIdCardFrontImage() {
        return idCardFrontImage;
    }

    public void setIdCardFrontImage(String idCardFrontImage) {
        this.idCardFrontImage = idCardFrontImage;
    }

    public String getIdCardHandImage() {
        return idCardHandImage;
    }

    public void setIdCardHandImage(String idCardHandImage) {
        this.idCardHandImage = idCardHandImage;
    }

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }
}
