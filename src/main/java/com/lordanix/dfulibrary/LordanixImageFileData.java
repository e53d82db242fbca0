/*
 * Holds one firmware image and tracks how much of it has been handed out for sending. Data is
 * sliced in chunk order: each getSendData call copies the next piece from transportSize onward and
 * advances both the byte offset and the 1-based chunk counter. totalCount is the image size in
 * 548-byte chunks, and setExpectRspCount turns that into how many receipts to expect for a given
 * number of chunks per receipt. Equality and hashing look only at the image bytes.
 */
package com.lordanix.dfulibrary;

import java.util.Arrays;

public class LordanixImageFileData {
    private byte[] fileImage;
    private int imageID = 0;
    private int imageTotalSize = 0;
    private int transportSize = 0;
    private boolean isTransport = false;
    private int count = 1;
    private int totalCount = 0;
    private int expectRspCount;

    /**
     * The bytes are copied, so later changes to the caller's array do not reach this object; a
     * null array throws NullPointerException when its length is read.
     */
    public LordanixImageFileData(byte[] fileImage, int imageID) {
        this.imageTotalSize = fileImage.length;
        this.fileImage = new byte[imageTotalSize];
        System.arraycopy(fileImage, 0, this.fileImage, 0, imageTotalSize);
        this.imageID = imageID;
        this.transportSize = 0;
        this.isTransport = false;
        // count is 1-based: after n getSendData calls it is n + 1, the number of the next chunk.
        this.count = 1;
        // number of 548-byte chunks, rounded up
        if (imageTotalSize % 548 == 0) {
            this.totalCount = imageTotalSize / 548;
        } else {
            this.totalCount = imageTotalSize / 548 + 1;
        }
    }

    /**
     * Records only the size; getSendData throws NullPointerException from arraycopy until
     * updateImageFile supplies the bytes.
     */
    public LordanixImageFileData(int imageTotalSize, int imageID) {
        this.imageTotalSize = imageTotalSize;
        this.fileImage = null;
        this.imageID = imageID;
        this.transportSize = 0;
        this.isTransport = false;
        this.count = 1;
        // Same rounding as the other constructor: 1096 bytes gives 2 chunks, 1097 gives 3, and 0
        // gives 0.
        if (imageTotalSize % 548 == 0) {
            this.totalCount = imageTotalSize / 548;
        } else {
            this.totalCount = imageTotalSize / 548 + 1;
        }
    }

    public void setTransportSize(int transportSize) {
        this.transportSize = transportSize;
    }

    public int getTransportSize() {
        return transportSize;
    }

    public int getImageTotalSize() {
        return imageTotalSize;
    }

    public int getImageID() {
        return imageID;
    }

    public byte[] getFileImage() {
        return fileImage;
    }

    public boolean getIsTransport() {
        return isTransport;
    }

    public void setIsTransport(boolean isTransport) {
        this.isTransport = isTransport;
    }

    public int getTransportProgress() {
        // Percentage of the image sent, 0 to 100; e.g. 1000 of 1096 bytes is 91. An empty image
        // counts as fully sent.
        if (imageTotalSize == 0) {
            return 100;
        }
        // The long cast keeps transportSize * 100 from overflowing int for images above about 21
        // MB.
        return (int) ((long) transportSize * 100 / imageTotalSize);
    }

    /**
     * The returned array always has lengthData bytes; on the last piece only the remaining bytes
     * are copied and the tail stays zero. For example, with 1096 bytes total and 548 sent, a
     * request for 600 copies 548 bytes, leaves 52 zeros and sets transportSize to 1096.
     */
    public byte[] getSendData(int lengthData) {
        int sendSize = lengthData;
        byte[] sendData = new byte[sendSize];
        int nowSize = transportSize;
        if ((nowSize + lengthData) <= imageTotalSize) {
            System.arraycopy(fileImage, nowSize, sendData, 0, sendSize);
            transportSize = transportSize + sendSize;
        } else {
            sendSize = imageTotalSize - nowSize;
            System.arraycopy(fileImage, nowSize, sendData, 0, sendSize);
            transportSize = transportSize + sendSize;
        }
        // The chunk counter advances even when a short final piece is returned.
        count = count + 1;
        return sendData;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * The argument is chunks per receipt, and 0 means no receipts are expected. For example, 5
     * chunks at 2 per receipt gives 5 / 2 + 1 = 3.
     */
    public void setExpectRspCount(int requestReceiptCount) {
        if (0 == requestReceiptCount) {
            this.expectRspCount = 0;
            return;
        }
        if (0 == (totalCount % requestReceiptCount)) {
            this.expectRspCount = totalCount / requestReceiptCount;
        } else {
            this.expectRspCount = (totalCount / requestReceiptCount) + 1;
        }
    }

    public int getExpectRspCount() {
        return expectRspCount;
    }

    /**
     * Size, offset and counters stay as they are; only the bytes are released.
     */
    public void clearImageFile() {
        this.fileImage = null;
    }

    public void updateImageFile(byte[] imageFile) {
        this.fileImage = imageFile;
    }

    @Override
    public int hashCode() {
        // Hash covers only the image bytes, matching equals.
        return Arrays.hashCode(fileImage);
    }

    @Override
    public boolean equals(Object obj) {
        // Two cleared objects, both with null bytes, compare equal whatever their IDs or sizes.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        LordanixImageFileData that = (LordanixImageFileData) obj;
        return Arrays.equals(fileImage, that.fileImage);
    }
}
