/*
 * Pairs a membership grade's display name with its id; both are plain strings read and written
 * through a getter and setter.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class MemberShipCardLevelBean implements Serializable {
    private String gradeName;
    private String gradeId;

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
