// Stand-in for the Realtek DFU SDK (com.realsil.sdk rtk-core/rtk-dfu, a vendor AAR not on Maven
// Central). A device DFU cannot run on a JVM: the stand-in connects to the device by its address
// over the phone's GATT and writes the image to the device's image characteristics in packets.
package com.realsil.sdk.core;

public final class RtkConfigure {
    final boolean debugEnabled;
    final String logTag;

    RtkConfigure(boolean debugEnabled, String logTag) {
        this.debugEnabled = debugEnabled;
        this.logTag = logTag;
    }

    public static final class Builder {
        private boolean debugEnabled;
        private String logTag = "RtkCore";

        public Builder debugEnabled(boolean enabled) {
            debugEnabled = enabled;
            return this;
        }

        public Builder logTag(String tag) {
            logTag = tag;
            return this;
        }

        public RtkConfigure build() {
            return new RtkConfigure(debugEnabled, logTag);
        }
    }
}
