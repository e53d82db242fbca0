/*
 * Plain data holder for a link's address, channel and type, exposed as public fields and getters;
 * only the address has a setter.
 */
package link.model;

import com.lorvevel.liblinker.constant.LinkTypeEnum;

public class LinkDescriptor {
    public String address;
    public int channel;
    public LinkTypeEnum type;

    public String getAddress() {
        return address;
    }

    public LinkTypeEnum getType() {
        return type;
    }

    public int getChannel() {
        return channel;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
