/*
 * Holds one campaign's type, id, name and image as plain serializable fields, with no checks or
 * derived values. campaignType is boxed, so it is null when the source leaves it out, and any
 * comparison against an int must test for null first.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class CampaignBean implements Serializable {
    private Integer campaignType;
    private String campaignId;
    private String campaignName;
    private String campaignImage;

    public Integer getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(Integer campaignType) {
        this.campaignType = campaignType;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getCampaignImage() {
        return campaignImage;
    }

    public void setCampaignImage(String campaignImage) {
        this.campaignImage = campaignImage;
    }
}
