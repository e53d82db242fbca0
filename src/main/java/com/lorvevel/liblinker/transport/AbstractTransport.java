/*
 * Base for byte transports that buffer chunks in two FIFO lists, one for sending and one for
 * received data, each a BoundedList created with 500 as its size argument. Producers add at the
 * tail with enqueueSend or enqueueReceive. Consumers read the head with a peek call and then
 * remove it with the matching drop call. Every access locks the queue object itself, so the send
 * and receive sides never block each other. Subclasses supply the actual write in sendBytes and
 * sendBytesWithOffset.
 */
package com.lorvevel.liblinker.transport;

import shared.bluetooth.link.util.BoundedList;
import shared.bluetooth.logger.Logger;

public abstract class AbstractTransport {
    public enum Type {
        Bypass,
        H4,
        H5,
        Ascii,
        Nmea
    }

    public static String TAG = "AbstractTransport";
    public Logger logger;

    public BoundedList<byte[]> receiveQueue;
    public BoundedList<byte[]> sendQueue;

    public AbstractTransport() {
        logger = Logger.getInstance();
        receiveQueue = new BoundedList<byte[]>(500);

        sendQueue = new BoundedList<byte[]>(500);
    }

    /**
     * Any exception from add is logged at debug level and turned into false, so the caller learns
     * that the chunk was not queued.
     */
    public boolean enqueueSend(byte[] data) {
        synchronized (sendQueue) {
            try {
                sendQueue.add(data);
            } catch (Exception e) {
                logger.d(TAG, e.getMessage());
                return false;
            }
        }
        return true;
    }

    public boolean enqueueReceive(byte[] data) {
        synchronized (receiveQueue) {
            try {
                receiveQueue.add(data);
            } catch (Exception e) {
                logger.d(TAG, e.getMessage());
                return false;
            }
        }
        return true;
    }

    public byte[] peekSend() {
        synchronized (sendQueue) {
            try {
                // Any exception from get(0) is logged and null is returned, so callers treat null
                // as nothing to send.
                return sendQueue.get(0);
            } catch (Exception e) {
                logger.d(TAG, e.getMessage());
                return null;
            }
        }
    }

    public int getSendQueueSize() {
        synchronized (sendQueue) {
            return sendQueue.size();
        }
    }

    public byte[] peekReceive() {
        synchronized (receiveQueue) {
            try {
                return receiveQueue.get(0);
            } catch (Exception e) {
                logger.d(TAG, e.getMessage());
                return null;
            }
        }
    }

    public int getReceiveQueueSize() {
        synchronized (receiveQueue) {
            return receiveQueue.size();
        }
    }

    /**
     * Removes only the head. Peek and drop take the lock separately, so a consumer should peek,
     * process the chunk, then drop, all from one thread, to remove the same chunk it read.
     */
    public void dropSend() {
        synchronized (sendQueue) {
            try {
                sendQueue.remove(0);
            } catch (Exception e) {
                logger.d(TAG, e.getMessage());
            }
        }
    }

    public void dropReceive() {
        synchronized (receiveQueue) {
            try {
                receiveQueue.remove(0);
            } catch (Exception e) {
                logger.d(TAG, e.getMessage());
            }
        }
    }

    public abstract boolean sendBytes(byte[] bytes);
    public abstract boolean sendBytesWithOffset(byte[] bytes, int offset);
}
