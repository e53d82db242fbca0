/*
 * Fans SPP link events out, process-wide, to listeners registered under string keys. getInstance
 * lazily builds the one shared instance under a static lock, and addListener keeps the first
 * listener for each key. Every dispatch method calls the matching SppListener method on each
 * registered listener while holding the dispatcher's monitor, so dispatches and additions never
 * interleave.
 */
package link.transport.spp;

import com.lorvevel.liblinker.physical.spp.SppListener;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class SppListenerDispatcher {
    public static SppListenerDispatcher instance = null;
    public static Object lock = new Object();

    public ConcurrentHashMap<String, SppListener> listeners = new ConcurrentHashMap<>();

    public static SppListenerDispatcher getInstance() {
        synchronized (lock) {
            if (instance == null)
                instance = new SppListenerDispatcher();
        }
        return instance;
    }

    /**
     * Ignores null keys and null listeners. An existing key is never overwritten, so adding again
     * under a used key keeps the old listener.
     */
    public void addListener(String key, SppListener listener) {
        synchronized (this) {
            if (key == null || listener == null)
                return;

            if (listeners.containsKey(key))
                return;

            listeners.put(key, listener);
        }
    }

    /**
     * SppTransport calls this from the main-thread handler about 100 ms after a socket connect
     * succeeds.
     */
    public void dispatchConnected() {
        synchronized (this) {

            for (Map.Entry<String, SppListener> item : listeners.entrySet()) {
                SppListener it = item.getValue();
                it.onSppConnected();
            }
        }
    }

    /**
     * Every listener receives the same array instance, so a change made by one listener is seen by
     * the listeners called after it.
     */
    public void dispatchDataReceived(byte[] data) {
        synchronized (this) {
            for (Map.Entry<String, SppListener> item : listeners.entrySet()) {
                SppListener listener = item.getValue();
                listener.onSppDataReceived(data);
            }
        }
    }

    public void dispatchDisconnected() {
        synchronized (this) {
            for (Map.Entry<String, SppListener> item : listeners.entrySet()) {
                SppListener it = item.getValue();
                it.onSppDisconnected();
            }
        }
    }

    /**
     * Forwards the code unchanged; SppTransport passes 2002 here once its error counter reaches
     * 80.
     */
    public void dispatchError(int erroCode) {
        synchronized (this) {
            for (Map.Entry<String, SppListener> item : listeners.entrySet()) {
                SppListener it = item.getValue();
                it.onSppError(erroCode);
            }
        }
    }

    public void dispatchInitialized() {
        synchronized (this) {
            for (Map.Entry<String, SppListener> item : listeners.entrySet()) {
                SppListener it = item.getValue();
                it.onSppInitialized();
            }
        }
    }

    public void dispatchReadyToReconnect() {
        synchronized (this) {
            for (Map.Entry<String, SppListener> item : listeners.entrySet()) {
                SppListener it = item.getValue();
                it.onSppReadyToReconnect();
            }
        }
    }

    public void dispatchWaitingReady() {
        synchronized (this) {
            for (Map.Entry<String, SppListener> item : listeners.entrySet()) {
                SppListener it = item.getValue();
                it.onSppWaitingReady();
            }
        }
    }
}
