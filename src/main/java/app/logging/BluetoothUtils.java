/*
 * Static helpers that reach into Android Bluetooth objects through reflection and log what happens
 * through LogManager.log, using level 6 for errors and 4 for results. They can log two private
 * fields of a BluetoothGatt, call removeBond on a device by name at runtime, and restart the
 * adapter by disabling it now and enabling it one second later on the caller's Handler. Failures
 * are logged or silently swallowed, so no helper throws to its caller, except removeBondByAddress
 * before it reaches removeBond.
 */
package app.logging;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BluetoothUtils {
    /**
     * getDeclaredField sees only fields declared on cls itself, not inherited ones, and throws
     * NoSuchFieldException when the name is absent; the returned field is left accessible.
     */
    public static Field findPrivateField(Class<?> cls, String name) throws NoSuchFieldException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Does nothing for a null gatt; any reflection failure, such as a field missing on this
     * platform build, is swallowed and nothing is logged.
     */
    public static void logGattState(BluetoothGatt gatt) {
        if (gatt != null) {
            Class clazz = gatt.getClass();
            try {
                Field clientIfField = findPrivateField(clazz, "mClientIf");
                Object clientIf = clientIfField.get(gatt);
                clientIfField.setAccessible(false);
                Field busyField = findPrivateField(clazz, "mDeviceBusy");
                busyField.setAccessible(true);
                Object busy = busyField.get(gatt);
                busyField.setAccessible(false);
                LogManager.log("GattField clientIf:" + clientIf + " busy:" + busy, 6);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 删除蓝牙配对
     */
    public static boolean removeBond(BluetoothDevice device) {
        // The null check runs first, so a null device is logged and returns false without any
        // reflection.
        try {
            if (device == null) {
                LogManager.log("removeBond device is null", 6);
                return false;
            }
            Class<?> cls = device.getClass();
            // getMethod finds only public methods, including inherited ones; a missing method
            // throws NoSuchMethodException, which the catch logs before returning false.
            Method removeBondMethod = cls.getMethod("removeBond");
            boolean ret = (boolean) removeBondMethod.invoke(device);
            LogManager.log("removeBond device ret" + ret, 4);
            return ret;
        } catch (Exception e) {
            LogManager.log("removeBond err:" + e.getMessage(), 6);
            return false;
        }

    }

    /**
     * 删除蓝牙配对
     */
    public static boolean removeBondByAddress(String address) {
        // Runs outside removeBond's try, so an exception from getDefaultAdapter or
        // getRemoteDevice, such as a malformed address, reaches the caller.
        return removeBond(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
    }

    /**
     * 重启蓝牙
     */
    @SuppressLint("MissingPermission")
    public static void restartBluetooth(Handler handler) {
        // A failure here, including a null default adapter, is swallowed, and then no enable is
        // scheduled.
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            bluetoothAdapter.disable();
            // The enable runs one second later on the handler's thread; nothing checks that the
            // adapter has finished turning off first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        bluetoothAdapter.enable();
                    } catch (Exception e) {
                    }
                }
            }, 1000);
        } catch (Exception e) {

        }
    }
}
