/*
 * Holds only a report id as a string, read and written through one getter and setter pair.
 */
package com.sk.weichat.bean;

import java.io.Serializable;

public class Report implements Serializable {
    private String reportId;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
