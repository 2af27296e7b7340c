/*
 * Holds a list of version records, each carrying an update time as text, an integer version number
 * and a description. The outer bean and the nested RecordsBean are plain getter and setter
 * holders, and both are Serializable, so the whole list can be passed as one object.
 */
package com.sk.weichat.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryBean implements Serializable {
    /**
     * Null until setRecords is called; the getter hands back the same list object, so changes made
     * through it show in this bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {
        private String sysUpdateTime;
        /**
         * A primitive int, so a record that was never given a number reads as 0.
         */
        private int versionNum;
        private String verDesc;

        public String getSysUpdateTime() {
            return sysUpdateTime;
        }

        public void setSysUpdateTime(String sysUpdateTime) {
            this.sysUpdateTime = sysUpdateTime;
        }

        public int getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(int versionNum) {
            this.versionNum = versionNum;
        }

        public String getVerDesc() {
            return verDesc;
        }

        public void setVerDesc(String verDesc) {
            this.verDesc = verDesc;
        }
    }
}
