// Stand-in for the Realtek DFU SDK (com.realsil.sdk rtk-core/rtk-dfu, a vendor AAR not on Maven
// Central). A device DFU cannot run on a JVM: the stand-in connects to the device by its address
// over the phone's GATT and writes the image to the device's image characteristics in packets.
package com.realsil.sdk.dfu.model;

public class DfuConfig {
    private int channelType;
    private int protocolType;
    private String address;
    private boolean automaticActiveEnabled;
    private boolean batteryCheckEnabled = true;
    private boolean versionCheckEnabled = true;
    private boolean icCheckEnabled = true;
    private String filePath;
    private byte[] secretKey;

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAutomaticActiveEnabled(boolean enabled) {
        automaticActiveEnabled = enabled;
    }

    public void setBatteryCheckEnabled(boolean enabled) {
        batteryCheckEnabled = enabled;
    }

    public void setVersionCheckEnabled(boolean enabled) {
        versionCheckEnabled = enabled;
    }

    public void setIcCheckEnabled(boolean enabled) {
        icCheckEnabled = enabled;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setSecretKey(byte[] secretKey) {
        this.secretKey = secretKey;
    }
}
