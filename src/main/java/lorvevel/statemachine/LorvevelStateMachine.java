package lorvevel.statemachine;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;

import com.android.internal.util.State;
import com.android.internal.util.StateMachine;

import com.lorvevel.liblinker.physical.gatt.GattListener;
import com.lorvevel.liblinker.physical.spp.SppListener;
import com.lorvevel.liblinker.statemachine.LorvevelStateListener;

import link.model.LinkDescriptor;
import link.model.LinkDetails;
import link.transport.LinkTransport;
import link.transport.gatt.GattController;
import link.transport.spp.SppTransport;
import shared.bluetooth.logger.Logger;

/**
 * LorvevelStateMachine that deals with the states of reading and writing data to the device.
 *
 */
public class LorvevelStateMachine extends StateMachine {

    // Variables
    public LinkTransport physical;
    public static String tag = LorvevelStateMachine.class.getSimpleName();
    public Logger logger = Logger.getInstance();
    //Objects
    public LinkDescriptor device;
    /**
     * Written only on the state machine thread; volatile so isConnected sees the value from other
     * threads.
     */
    public volatile boolean connected = false;

    public LorvevelStateListener stateListener;
    public int maxRetries = 2;
    //States
    public State disconnectedState = new DisconnectedState();
    public State connectingState = new ConnectingState();
    public State connectedState = new ConnectedState();
    public State initializingState = new InitializingState();
    public State checkReadyState = new CheckReadyState();
    public State disconnectingState = new DisconnectingState();

    /**
     * Default constructor that adds the states to the statemachine.
     *
     * @param tag           The tag associated with this state machine.
     * @param link          The physical transport used.
     * @param stateListener The state listener that receives the state of this statemachine.
     */

    public LorvevelStateMachine(final String tag, final LinkTransport link, final LorvevelStateListener stateListener) {
        super(tag);
        this.physical = link;
        this.stateListener = stateListener;

        // Every state is a top-level state with no parent, so messages a state does not handle are
        // simply dropped.
        addState(disconnectedState, null);
        addState(connectingState, null);
        addState(connectedState, null);
        addState(initializingState, null);
        addState(disconnectingState, null);
        addState(checkReadyState, null);

        setInitialState(disconnectedState);

        //Register physical transport listeners under the class tag
        if (SppTransport.class.isInstance(physical)) {
            ((SppTransport) physical).addListener(LorvevelStateMachine.tag, sppListener);
        } else if (GattController.class.isInstance(physical)) {
            ((GattController) physical).registerListener(LorvevelStateMachine.tag, gattListener);
        }

        // Started last, after states and transport listeners are in place, so callbacks can post
        // messages as soon as the machine runs.
        start();
    }

    /**
     * Connect to the Device asynchronously.
     *
     * @param device The device used for reading and writing to.
     * @return true after the message has been sent. This should not be used as an indication
     * for successful connection.
     */
    public boolean connect(final LinkDescriptor device) {

        logger.log(tag, "connect()");

        // Stored before posting, because ConnectingState reads the device when it handles the
        // open.
        this.device = device;

        // Handled only in DisconnectedState and CheckReadyState; other states ignore it.
        sendMessage(1);

        return true;
    }

    /**
     * Disconnect.
     *
     * @return true after the message has been sent. This should not be used as an indication
     * for successful disconnection.
     */
    public boolean disconnect() {

        logger.log(tag, "disconnect()");

        // Handled in ConnectedState, InitializingState and CheckReadyState.
        sendMessage(obtainMessage(2));

        return true;
    }

    /**
     * Get the device.
     *
     * @return the device that is used for reading and writing to.
     */
    public LinkDescriptor getDevice() {
        return this.device;
    }

    /**
     * Starts the initialization of the connected link.
     *
     * @return true after the message has been sent. This should not be used as an indication
     * for successful execution.
     */
    public boolean initialize() {

        logger.log(tag, "init()");

        // Only ConnectedState acts on this request.
        sendMessage(3);

        return true;
    }

    /**
     * Returns whether the device is connected
     *
     * @return true if the device is currently connected and false otherwise
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Reconnects to the device asynchronously.
     *
     * @return true after the message has been sent. This should not be used as an indication
     * for successful reconnection.
     */
    public boolean reconnect() {

        logger.log(tag, "reconnect()");

        // Only DisconnectedState acts on this; it moves to CheckReadyState and starts
        // connectability polling.
        sendMessage(5);

        return true;
    }

    /**
     * Sends data to the physical medium asynchronously.
     *
     * @param dataBuffer The data to be sent.
     * @return true after the message has been sent. This should not be used as an indication
     * for successful sending.
     */
    public boolean sendData(byte[] dataBuffer) {

        logger.log(tag, "send()");

        Message msg = new Message();
        // Written only while in ConnectedState; other states drop the buffer without error.
        msg.what = 4;
        msg.obj = dataBuffer;

        sendMessage(msg);

        return true;
    }

    @Override
    protected void onHalting() {
        logger.log(tag, "halting");

        synchronized (this) {
            // Wakes any thread waiting on this object's monitor.
            this.notifyAll();
        }
    }

    public SppListener sppListener = new SppListener() {

        @Override
        public void onSppConnected() {
            logger.log(tag, "onSppConnected");

            sendMessage(obtainMessage(12));
        }

        @Override
        public void onSppReadyToReconnect() {
            logger.log(tag, "onSppReadyToReconnect");

            sendMessage(obtainMessage(1));
        }

        @Override
        public void onSppWaitingReady() {
            logger.log(tag, "onSppWaitingReady");

            stateListener.onWaitingConnectable();
        }

        @Override
        public void onSppInitialized() {
            logger.log(tag, "onSppInitialized");

            sendMessage(obtainMessage(32));
        }

        @Override
        public void onSppDisconnected() {
            logger.log(tag, "onSppDisconnected");

            sendMessage(obtainMessage(22));
        }

        @Override
        public void onSppDataReceived(byte[] data) {
            stateListener.onDataReceived(data);
        }

        @Override
        public void onSppError(int errCode) {
            logger.log(tag, "onSppError: " + errCode);

            // The name must equal the CheckReadyState name so that a failure while polling for
            // connectability returns to DisconnectedState. In other states the error only reaches
            // the listener.
            if (getCurrentState().getName().equals("CheckReadyState")) {
                sendMessage(obtainMessage(0));
            }

            stateListener.onFailed(errCode);
        }

    };

    public GattListener gattListener = new GattListener() {


        @Override
        public void onGattReadyToReconnect(String addr) {
            logger.log(tag, "onGattReadyToReconnect");

            // The address is updated before posting connect so the next open targets the reported
            // address. The device must already have been set by connect.
            device.setAddress(addr);

            sendMessage(obtainMessage(1));
        }

        @Override
        public void onGattDisconnected(BluetoothGatt gatt) {
            logger.log(tag, "onGattDisconnected");

            sendMessage(obtainMessage(22));
        }

        @Override
        public void onGattServicesDiscovered(BluetoothGatt gatt, int status) {
            logger.log(tag, "onGattServicesDiscovered");

            GattController gattController = (GattController) physical;
            LinkDetails details = (LinkDetails) device;
            // Above API 21, service initialization is delayed until onGattMtuChanged, so the
            // priority and MTU requests come first. The cast requires the descriptor passed to
            // connect to be a LinkDetails. A length of zero or less skips the priority request.
            if (Build.VERSION.SDK_INT > 21) {
                //If the connection priority is set request it
                if (details.getLength() > 0)
                    gattController.setConnectionPriority(details.getLength());

                gattController.setMtu(details.getMtu());
            } else {
                gattController.startServiceInit();
            }
        }

        @Override
        public void onGattCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            logger.log(tag, "onGattCharacteristicChanged");

            stateListener.onDataReceived(characteristic.getValue());
        }

        @Override
        public void onGattNotificationStateChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean newNotificationState, int action) {
            logger.log(tag, "onGattNotificationStateChanged");

            sendMessage(32);
        }

        @Override
        public void onGattWaitingReady() {
            logger.log(tag, "onGattWaitingReady");

            stateListener.onWaitingConnectable();
        }

        @Override
        public void onGattFailed(BluetoothGatt gatt, String message, int status) {
            logger.log(tag, "onGattFailed: " + status);

            // Same rule as the SPP error path: only a failure during CheckReadyState changes
            // state.
            if (getCurrentState().getName().equals("CheckReadyState")) {
                sendMessage(obtainMessage(0));
            }

            stateListener.onFailed(status);
        }

        @Override
        public void onGattTaskTimeout(BluetoothGatt gatt, String message, int status) {
            logger.log(tag, "onGattTaskTimeout: " + message);

            // A timeout is reported to the listener only; the current state does not change.
            stateListener.onFailed(3020);
        }

        @Override
        public void onGattMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            logger.log(tag, "onGattMtuChanged: " + mtu);

            stateListener.onMtuChanged(mtu);

            ((GattController) physical).startServiceInit();
        }

        @Override
        public void onGattConnected(BluetoothGatt gatt) {
            logger.log(tag, "onGattConnected");

            sendMessage(obtainMessage(12));
        }
    };

    public class BaseState extends State {
        public volatile String stateName = "BaseState";
        public volatile int retryCount = 0;
        public volatile int pendingWhat = -1;

        @Override
        public void enter() {
            logger.log(tag, "enter " + stateName);

            pendingWhat = -1;
            retryCount = 0;
        }

        /**
         * Resetting on every entry matters because state objects are reused; a leftover
         * pendingWhat would make a re-entered state defer everything it receives, and retry limits
         * restart from zero.
         */
        @Override
        public void exit() {
            logger.log(tag, "exit " + stateName);

            // Post the message remembered for the next state
            if (pendingWhat >= 0) {
                logger.log(tag, "sendMessage " + pendingWhat);

                sendMessage(obtainMessage(pendingWhat));
            }
        }
    }

    /**
     * DisconnectedState moves to either the {@link ConnectingState} or the {@link CheckReadyState}.
     */
    public class DisconnectedState extends BaseState {
        public DisconnectedState() {
            stateName = "DisconnectedState";
        }

        @Override
        public boolean processMessage(Message msg) {
            logger.log(tag, "DisconnectedState message: " + msg.what);
            //defer incoming messages while a transition is pending
            if (pendingWhat > 0) {
                deferMessage(msg);
                return true;
            }
            switch (msg.what) {
                case 1:
                    pendingWhat = 11;
                    transitionTo(connectingState);
                    break;
                case 5:
                    pendingWhat = 51;
                    transitionTo(checkReadyState);
                    break;
                case 22:
                    // 22 arrives here as the follow-up posted by other states when they leave, so
                    // this is the single place that clears connected and reports the
                    // disconnection.
                    connected = false;

                    physical.stopCheckConnectable();
                    stateListener.onDisconnected();
                    break;
            }

            return true;
        }
    }

    /**
     * ConnectingState moves to either the {@link ConnectedState} or the {@link DisconnectedState}
     * depending on whether the connecting was successful.
     */
    public class ConnectingState extends BaseState {
        public ConnectingState() {
            stateName = "ConnectingState";
        }

        @Override
        public boolean processMessage(Message msg) {
            logger.log(tag, "ConnectingState message: " + msg.what);
            //defer incoming messages while a transition is pending
            if (pendingWhat > 0) {
                deferMessage(msg);
                return true;
            }
            switch (msg.what) {

                case 11:
                    logger.log(tag, "mPhysical.open() type = " + device.getType().toString());

                    int err;
                    // This loop blocks the state machine thread. Attempts run with retryCount 0,
                    // 1, 2 and 3, so there are up to four open calls and 1.5 s of sleeping before
                    // giving up. A zero result stays here and waits for the transport to report
                    // message 12.
                    while (true) {
                        err = physical.open(device);

                        if (err == 0)
                            return true;

                        if (err != 0 && retryCount > maxRetries) {
                            logger.log(tag, "out of retry limit");
                            pendingWhat = 22;
                            transitionTo(disconnectedState);

                            return true;
                        }

                        ++retryCount;
                        SystemClock.sleep(500);
                    }
                case 12:
                    pendingWhat = 12;
                    transitionTo(connectedState);
                    break;
            }

            return true;
        } // End processMessage
    }

    /**
     * ConnectedState moves to either the {@link DisconnectingState},
     * the {@link InitializingState} or the {@link DisconnectedState}.
     */
    public class ConnectedState extends BaseState {
        public ConnectedState() {
            stateName = "ConnectedState";
        }

        @Override
        public boolean processMessage(Message msg) {
            logger.log(tag, "ConnectedState message: " + msg.what);
            //defer incoming messages while a transition is pending
            if (pendingWhat > 0) {
                deferMessage(msg);
                return true;
            }
            switch (msg.what) {
                case 2:
                    pendingWhat = 21;
                    transitionTo(disconnectingState);
                    break;
                case 3:
                    // Leaving this state posts 31, which makes InitializingState call connect.
                    pendingWhat = 31;
                    deferMessage(msg);
                    transitionTo(initializingState);
                    break;
                case 4:
                    byte[] dataBuffer = (byte[]) msg.obj;
                    physical.write(dataBuffer);
                    break;
                case 12:

                    connected = true;

                    stateListener.onConnected();
                    break;
                case 22:
                    pendingWhat = 22;
                    transitionTo(disconnectedState);
                    break;
                case 32:
                    stateListener.onInitialized();
                    break;
            }

            return true;
        }
    }

    public class InitializingState extends BaseState {
        public InitializingState() {
            stateName = "InitializingState";
        }

        @Override
        public boolean processMessage(Message msg) {
            logger.log(tag, "InitializingState message: " + msg.what);
            //defer incoming messages while a transition is pending
            if (pendingWhat > 0) {
                deferMessage(msg);
                return true;
            }
            switch (msg.what) {
                case 2:
                    pendingWhat = 21;
                    transitionTo(disconnectingState);
                    break;
                case 22:
                    pendingWhat = 22;
                    transitionTo(disconnectedState);

                    break;
                case 31:
                    // On failure no pendingWhat is set, so returning to ConnectedState posts no
                    // follow-up message.
                    int err = physical.connect();

                    if (err != 0) {
                        stateListener.onFailed(err);
                        transitionTo(connectedState);
                    }

                    break;
                case 32:
                    // Re-posted 32 makes ConnectedState notify onInitialized.
                    pendingWhat = 32;
                    transitionTo(connectedState);
                    break;
            }

            return true;
        }
    }

    public class DisconnectingState extends BaseState {
        public DisconnectingState() {
            stateName = "DisconnectingState";
        }

        @Override
        public boolean processMessage(Message msg) {
            logger.log(tag, "DisconnectingState message: " + msg.what);
            //defer incoming messages while a transition is pending
            if (pendingWhat > 0) {
                deferMessage(msg);
                return true;
            }
            switch (msg.what) {
                // Closing is retried by re-posting 21 after 100 ms rather than looping, so message
                // 22 from the transport can still arrive between attempts. retryCount also grows
                // when close succeeds. After three calls the next 21 forces DisconnectedState.
                case 21:
                    if (retryCount > maxRetries) {
                        pendingWhat = 22;
                        transitionTo(disconnectedState);
                    } else {
                        int err = physical.close();

                        if (err != 0) {
                            SystemClock.sleep(100);
                            sendMessage(obtainMessage(21));
                        }

                        ++retryCount;
                    }
                    break;
                case 22:
                    pendingWhat = 22;
                    transitionTo(disconnectedState);
                    break;
            }

            return true;
        }
    }

    public class CheckReadyState extends BaseState {
        public CheckReadyState() {
            stateName = "CheckReadyState";
        }

        public boolean processMessage(Message msg) {
            logger.log(tag, "CheckReadyState message: " + msg.what);
            //defer incoming messages while a transition is pending
            if (pendingWhat > 0) {
                deferMessage(msg);
                return true;
            }
            switch (msg.what) {
                // 0 comes from the error callbacks. No pendingWhat is set, so onDisconnected is
                // not reported.
                case 0:
                    physical.stopCheckConnectable();

                    transitionTo(disconnectedState);
                    break;
                case 1:
                    physical.stopCheckConnectable();

                    pendingWhat = 11;
                    transitionTo(connectingState);
                    break;
                case 2:
                    physical.stopCheckConnectable();

                    pendingWhat = 22;
                    transitionTo(disconnectedState);
                    break;
                // 51 is the follow-up from reconnect; polling continues until a transport reports
                // ready (1), an error (0) or a disconnect request (2).
                case 51:
                    physical.startCheckConnectable();
                    break;
            }


            return true;
        }
    }
}
