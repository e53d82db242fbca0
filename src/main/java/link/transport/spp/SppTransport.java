/*
 * Keeps one RFCOMM connection's state in fields shared by the calling thread, the reader thread
 * and the timers. The socket, its two streams and the connected flag change under one lock, and
 * connect and close later read the descriptor and adapter that open stored. Connected, initialized
 * and disconnected events are posted to a main-looper Handler, the first two after 100 ms. A
 * separate polling path checks a profile state every 3 seconds and counts failed polls toward a
 * limit of 80. A stable timer clears that count 6 seconds after a successful poll.
 */
package link.transport.spp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lorvevel.liblinker.physical.spp.SppListener;

import link.model.LinkDescriptor;
import link.model.SppLinkDescriptor;
import link.transport.LinkTransport;
import app.alarm.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * SPP link over an RFCOMM socket. open connects the socket, connect opens the streams and starts
 * the reader, and close tears both down. Events go through the shared dispatcher.
 */
public class SppTransport extends LinkTransport {
    /**
     * Set only by open; CheckConnectableTask skips its run while this is null or the adapter is
     * disabled.
     */
    public BluetoothAdapter bluetoothAdapter = null;
    public Context context = null;
    /**
     * connectSocket replaces this, and closeSocketQuietly and disconnectSocket set it to null. The
     * reader thread tests it for null before each read.
     */
    public BluetoothSocket socket = null;
    public InputStream inputStream = null;
    public OutputStream outputStream = null;
    public SppLinkDescriptor linkDescriptor = null;

    /**
     * Non-null from startStableConnectionTimer until its 6-second task runs or it is stopped.
     * While it is non-null, startCheckConnectable counts each call as an error.
     */
    public Timer stableTimer = null;

    public ConnectedThread connectedThread = null;
    /**
     * Volatile so isConnected sees updates made on other threads. It is set true only after
     * socket.connect returns, and cleared by connect or init failures and by disconnectSocket.
     */
    public volatile boolean connected = false;

    public Handler handler = new Handler(Looper.getMainLooper());
    public static final String TAG = "a";
    public Timer checkTimer = null;
    /**
     * Guards the socket, stream, thread and timer fields. open and close also synchronize on the
     * transport itself, which is a separate monitor.
     */
    public Object lock = new Object();
    /**
     * Counts failed profile polls, plus startCheckConnectable calls made while the stable timer is
     * pending. At 80, polling does not start and error 2002 is dispatched.
     */
    public int connectionErrorCounter = 0;
    /**
     * Shared singleton, so listeners added through any SppTransport receive events from every
     * transport instance.
     */
    public SppListenerDispatcher dispatcher = SppListenerDispatcher.getInstance();

    public SppTransport(Context context) {
        this.context = context;
    }

    /**
     * Delegates to the shared dispatcher, which keeps only the first listener for each key.
     */
    public void addListener(String key, SppListener listener) {
        dispatcher.addListener(key, listener);
    }

    /**
     * Returns null if the RFCOMM socket cannot be created. connectSocket then gets a
     * NullPointerException on connect, which its generic catch turns into 2004.
     */
    public final BluetoothSocket createSocket(BluetoothDevice device) {
        logger.debug(TAG, "createRfcomm: " + linkDescriptor.getServiceUuid().toString());
        BluetoothSocket soc = null;
        try {
            soc = device.createRfcommSocketToServiceRecord(linkDescriptor.getServiceUuid());
        } catch (Exception e) {
            return null;
        }
        return soc;
    }

    /**
     * Holds the lock for the whole blocking connect, so write, init and disconnect wait until it
     * finishes. On any failure the half-made socket is closed and cleared, and 2004 is returned.
     * On success, connected is set and listeners get dispatchConnected about 100 ms later on the
     * main thread.
     */
    public final int connectSocket(BluetoothDevice device) {

        logger.info(TAG, "Trying to connect" + device.getAddress());
        synchronized (lock) {
            try {
                socket = createSocket(device);
                socket.connect();
                connected = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatcher.dispatchConnected();
                    }
                }, 100);
            } catch (IOException e) {
                logger.debug(TAG, "IOException:" + e.getMessage());
                connected = false;
                closeSocketQuietly();
                return 2004;
            } catch (Exception e) {
                logger.debug(TAG, "Exception:" + e.getMessage());
                connected = false;
                closeSocketQuietly();
                return 2004;
            }
        }
        return 0;
    }

    /**
     * Close errors are ignored, and the field is cleared either way so later calls see no socket;
     * its only caller already holds the lock.
     */
    private void closeSocketQuietly() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }

    /**
     * Closes the input stream, then the output stream, then the socket. It returns 0 only when a
     * socket existed and everything closed without an exception; otherwise it returns 2004 and
     * sends no disconnected event. Any exception nulls all three fields.
     */
    public final int disconnectSocket() {
        int result = 0;

        logger.info(TAG, "Trying to disconnect: " + linkDescriptor.getAddress());
        synchronized (lock) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }

                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }

                if (socket != null) {
                    logger.debug(TAG, "BluetoothSocket closing");
                    socket.close();

                    // check socket is close
                    for (int i = 0; i < 3; i++) {
                        if (socket.isConnected()) {
                            SystemClock.sleep(500);
                            continue;
                        }
                        logger.debug(TAG, "BluetoothSocket closed");
                        break;
                    }

                    socket = null;
                    result = 1;
                }
            } catch (Exception e) {
                inputStream = null;
                outputStream = null;
                socket = null;
                logger.debug(TAG, "IOException" + e.getMessage());
            }

            connected = false;

            if (result == 1) {
                // Sleeps 100 ms while still holding the lock, then posts the disconnected event to
                // the main thread.
                SystemClock.sleep(100);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatcher.dispatchDisconnected();
                    }
                });
            }
        }
        // result becomes 1 only after a socket close, so 1 maps to 0 and anything else to 2004.
        return result != 0 ? 0 : 2004;
    }

    /**
     * Takes the output stream, then the input stream, from the socket connected by open, then
     * starts a fresh reader thread. Listeners get dispatchInitialized about 100 ms later. A
     * missing socket or a stream error clears connected and returns 2004 without closing the
     * socket.
     */
    public final int initConnection(BluetoothDevice device) {
        logger.info(TAG, "doInit()");

        synchronized (lock) {
            try {
                outputStream = socket.getOutputStream();
                inputStream = socket.getInputStream();
                startConnectedThread(device.getAddress());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatcher.dispatchInitialized();
                    }
                }, 100);
            } catch (IOException e) {
                logger.debug(TAG, "IOException:" + e.getMessage());
                connected = false;
                return 2004;
            }  catch (Exception e) {
                logger.debug(TAG, "Exception:" + e.getMessage());
                connected = false;
                return 2004;
            }
        }

        return 0;
    }

    /**
     * Reader loop over the shared inputStream. An IOException from a read closes the transport and
     * ends the thread. Any other exception is logged and the loop reads again until cancel clears
     * running.
     */
    public class ConnectedThread extends Thread {
        public boolean running = true;
        public String deviceAddress;

        @Override
        public void run() {
            logger.info(TAG, "ConnectedThread running");

            while (running) {
                try {
                    if (socket != null) {
                        readInputStream();
                    }
                } catch (IOException e) {
                    // running still being true means the stream failed on its own; false means
                    // cancel ran first, as when close stops the thread before shutting the
                    // streams.
                    if (running) {
                        logger.info(TAG, "Connected thread IO exec: " + e.getMessage());
                    } else {
                        logger.info(TAG, "Connected thread IO exec: " + e.getMessage() + "--by user");
                    }
                    // If close already ran, this second call finds no socket and returns 2004
                    // without sending another disconnected event.
                    close();
                    return;
                } catch (IndexOutOfBoundsException EE) {
                    logger.info(TAG, "Connected thread ioobe");
                } catch (Exception EE) {
                    logger.info(TAG, "Connected thread Except: " + EE.getMessage());
                }
            }
            logger.info(TAG, "ConnectedThread closed");
        }

        /**
         * Only clears the flag. A read that is already blocked returns when close closes the
         * stream.
         */
        public void cancel() {
            running = false; // finish the thread
            logger.info(TAG, "ConnectedThread cancel");
        }
    }

    /**
     * Reads at most 2000 bytes per call and dispatches a copy of exactly that length; 12 bytes
     * read give a 12-byte array. A result of 0 dispatches nothing; -1 throws an IOException.
     */
    public final void readInputStream() throws IOException {
        logger.info(TAG, "handleInputStream()");

        // A new buffer is made on each call, so a dispatched array never shares storage with a
        // later read.
        byte[] readBuffer = new byte[2000];
        int readLength = inputStream.read(readBuffer);

        if (readLength < 0) {
            throw new IOException("end of stream");
        }

        if (readLength > 0) {
            final byte[] temp = new byte[readLength];
            System.arraycopy(readBuffer, 0, temp, 0, readLength);
            logger.info(TAG, "read: " + ByteUtil.toHexString(temp));
            dispatcher.dispatchDataReceived(temp);
        }
    }

    /**
     * Reports only the flag kept by connectSocket, initConnection and disconnectSocket; the socket
     * itself is not queried.
     */
    public boolean isConnected()
    {
        return connected;
    }
    /**
     * Polling task scheduled every 3 seconds. Once 80 errors are counted, a run stops polling and
     * dispatches 2002. Otherwise it reads profile 2's state: state 2 stops polling, sleeps 1
     * second on the timer thread, reports ready-to-reconnect and starts the stable timer, and any
     * other state adds one error. From a zero count, the 81st run, at 243 seconds, sees 80 and
     * reports the error.
     */
    public class CheckConnectableTask extends TimerTask {
        @Override
        public void run() {
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled())
                return;

            logger.info(TAG, "mConnectionErrorCounter = " + connectionErrorCounter);
            logger.info(TAG, "MAX_CONNECTION_ERROR = 80");

            if (connectionErrorCounter >= 80) {
                logger.info(TAG, "Connection Timeout!!");
                stopCheckConnectable();
                dispatcher.dispatchError(2002);
                return;
            }

            logger.info(TAG, "checking profile");

            int state = bluetoothAdapter.getProfileConnectionState(2);
            logger.info(TAG, "profile state: " + state);

            if (state == 2) {
                stopCheckConnectable();
                SystemClock.sleep(1000);
                dispatcher.dispatchReadyToReconnect();
                startStableConnectionTimer();
            } else {
                ++connectionErrorCounter;
            }
        }
    }


    /**
     * Cancels and drops any previous reader before creating the new one, so the field only
     * references the latest thread. The address is stored on the thread before it starts.
     */
    public void startConnectedThread(String deviceAddress) {
        stopConnectedThread();
        synchronized (lock) {
            connectedThread = new ConnectedThread();
            connectedThread.deviceAddress = deviceAddress;
            connectedThread.start();
        }
    }

    /**
     * Replaces any pending stable timer with a daemon Timer. Its single task, 6 seconds later,
     * zeroes the error counter and then cancels and clears its own timer.
     */
    public void startStableConnectionTimer() {
        stopStableConnectionTimer();
        logger.info(TAG, "startStableConnectionTimer");
        synchronized (lock) {
            stableTimer = new Timer(true);
            stableTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    connectionErrorCounter = 0;
                    stableTimer.cancel();
                    stableTimer = null;
                }
            }, 6000);
        }
    }

    /**
     * Only flags the thread to stop and forgets it; nothing here waits for it to finish.
     */
    public void stopConnectedThread() {
        synchronized (lock) {
            if (connectedThread != null) {
                connectedThread.cancel();
                connectedThread = null;
            }
        }
    }

    /**
     * Cancelling drops the pending reset, so the error counter keeps its current value.
     */
    public void stopStableConnectionTimer() {
        logger.info(TAG, "stopStableConnectionTimer");
        synchronized (lock) {
            if (stableTimer != null) {
                stableTimer.cancel();
                stableTimer = null;
            }
        }
    }

    /**
     * Requires a successful open first, since it sets bluetoothAdapter and linkDescriptor.
     * Returns 2003 if the socket is not connected.
     */
    @Override
    public int connect() {
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(linkDescriptor.getAddress());
        if (device == null) {
            logger.debug(TAG, "Device not found.  Unable to connect.");
            return 2003;
        }

        // connected is set only by a successful open, so this rejects a connect after a failed
        // open or after close.
        if (!isConnected()) {
            logger.debug(TAG, "not connected.");
            return 2003;
        }

        return initConnection(device);
    }

    /**
     * Stops the reader before closing the streams, so the read failure this causes is logged as
     * user-initiated. Returns 0 if a socket was closed, otherwise 2004.
     */
    @Override
    public synchronized int close() {
        logger.info(TAG, "close()");
        stopConnectedThread();
        return disconnectSocket();
    }

    /**
     * Casts to SppLinkDescriptor before any check, so another descriptor type throws
     * ClassCastException instead of returning a code; the descriptor stays stored even if open
     * then fails. Returns 2002 for a missing adapter or address, a disabled adapter or no device,
     * and otherwise connectSocket's 0 or 2004.
     */
    @Override
    public synchronized int open(LinkDescriptor descriptor) {

        logger.info(TAG, "open: " + descriptor.getAddress());

        linkDescriptor = (SppLinkDescriptor) descriptor;

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null || descriptor.getAddress() == null) {
            logger.debug(TAG, "BluetoothAdapter not initialized or invalid parameter.");
            return 2002;
        }

        if (!bluetoothAdapter.isEnabled()) {
            logger.debug(TAG, "mBluetoothAdapter is not enable.");
            return 2002;
        }

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(descriptor.getAddress());
        if (device == null) {
            logger.debug(TAG, "Device not found.  Unable to connect.");
            return 2002;
        }

        return connectSocket(device);
    }

    /**
     * Restarts polling from scratch on each call. Below 80 errors, it reports waiting-ready and
     * schedules the check task with a 3-second delay and period; otherwise it reports 2002 and
     * schedules nothing. For example, with the counter at 79 and the stable timer pending, the
     * call raises the counter to 80 and goes straight to the error.
     */
    @Override
    public void startCheckConnectable() {
        logger.info(TAG, "startCheckConnectable");

        synchronized (lock) {
            if (checkTimer != null) {
                checkTimer.cancel();
                checkTimer = null;
            }

            if (stableTimer != null) {
                logger.info(TAG, "mConnectionErrorCounter = " + connectionErrorCounter);
                ++connectionErrorCounter;
            }

            if (connectionErrorCounter < 80) {
                dispatcher.dispatchWaitingReady();
                checkTimer = new Timer();
                checkTimer.schedule(new CheckConnectableTask(), 3000, 3000);
            } else {
                dispatcher.dispatchError(2002);
            }
        }
    }

    /**
     * Stops polling only; the error counter and the stable timer are left as they are.
     */
    @Override
    public void stopCheckConnectable() {
        logger.info(TAG, "stopCheckConnectable");
        synchronized (lock) {
            if (checkTimer != null) {
                checkTimer.cancel();
                checkTimer = null;
            }
        }
    }

    /**
     * Returns 0 on success. Any failure, including a write before connect has set the stream,
     * closes the link and returns 1.
     */
    @Override
    public int write(byte[] data) {
        logger.info(TAG, "write: " + ByteUtil.toHexString(data));

        boolean failed = false;
        // Writes under the lock so the write cannot overlap connect, init or disconnect replacing
        // the stream.
        synchronized (lock) {
            try {
                outputStream.write(data);
            } catch (Exception e) {
                logger.debug(TAG, "IOException" + e.getMessage());
                failed = true;
            }
        }

        // The value close returns is ignored, so a failed write reports 1 whatever close reports.
        if (failed) {
            close();
            return 1;
        }

        return 0;
    }
}
