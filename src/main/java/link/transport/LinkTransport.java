/*
 * Abstract base for link transports, with int-returning open, connect, write and close, plus start
 * and stop of a connectability check. Each instance takes its logger from Logger.getInstance().
 */
package link.transport;

import link.model.LinkDescriptor;
import shared.bluetooth.logger.Logger;

public abstract class LinkTransport {
    public Logger logger = Logger.getInstance();

    public abstract int connect();
    public abstract int close();
    public abstract int open(LinkDescriptor descriptor);
    public abstract int write(byte[] value);
    public abstract void startCheckConnectable();
    public abstract void stopCheckConnectable();
}
