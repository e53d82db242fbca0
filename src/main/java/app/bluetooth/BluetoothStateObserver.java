/*
 * Holds one state listener and adds it to, or removes it from, the shared BluetoothStateManager
 * instance; register and unregister act on whatever listener is set at the time.
 */
package app.bluetooth;

import android.content.Context;

import com.caldatro.lib_common.bt.BluetoothStateManager;
import com.caldatro.lib_common.bt.OnBtStateChangeListener;

//观察者模式
@Deprecated
public class BluetoothStateObserver {
    public OnBtStateChangeListener listener;

    public BluetoothStateObserver() {
    }

    public BluetoothStateObserver(Context mContext, OnBtStateChangeListener listener) {
        this.listener = listener;
    }

    public void register() {
        BluetoothStateManager.Companion.getInstance().register(listener);
    }

    public void unregister() {
        BluetoothStateManager.Companion.getInstance().unregister(listener);
    }

}
