// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan.HmsScanAnalyzerOptions, not served here):
// the decoding options; photo mode means a still picture, which is decoded more thoroughly.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    /**
     * Only photo mode here; Scan Kit's Creator also sets code types.
     */
    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
