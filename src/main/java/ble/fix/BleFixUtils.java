/*
 * Works around a Bluetooth service that reports isBleAppPresent as false by calling its hidden
 * methods through reflection. fixBleBug obtains the adapter's service object through
 * BtServiceHelper and checks isBleAppPresent. If that is false, it reads the adapter's private
 * mToken and, depending on API level, tries enableBle with an AttributionSource, updateBleAppCount
 * with false and then true, or enableBle with the package name. Every successful attempt calls
 * refreshBleApp, which re-reads the flag three seconds later only to log it. On failure the
 * attempt code is logged and MethodDumper lists the service object's public methods.
 */
package ble.fix;

import android.bluetooth.BluetoothAdapter;
import android.content.AttributionSource;
import android.os.Build;
import android.os.IBinder;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.lib_common.helper.RxHelper;

import app.bluetooth.BtServiceHelper;
import app.core.common.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

//通过反射修复系统 isBleAppPresent 为 false 导致的蓝牙连接失败问题
public class BleFixUtils {

    /**
     * 延时发现bleApp
     * @param bluetoothAdapter
     */
    public static void refreshBleApp(BluetoothAdapter bluetoothAdapter){
        // Runs after a 3000 ms delay and only reads and logs the flag; any exception, such as the
        // method being absent, is swallowed so the delayed task ends quietly.
        RxHelper.subscribeDelayed(3000L, aLong -> {
            try {
                Object iBluetooth = BtServiceHelper.getService(bluetoothAdapter);
                Method iBluetoothFixMethod = iBluetooth.getClass().getDeclaredMethod("isBleAppPresent");
                iBluetoothFixMethod.setAccessible(true);
                boolean rsp3 = (boolean) iBluetoothFixMethod.invoke(iBluetooth);
                Logger.info("ys_ble-FixSystemBugUtils -RefreshBleApp" ,"---isBleAppPresent check :" + rsp3);
                iBluetoothFixMethod.setAccessible(false);
            } catch (Exception e) {

            }
        });
    }

    /**
     * Calls enableBle(String, IBinder) with the package name and the adapter's token; any
     * exception, including a missing method, returns false instead of propagating.
     */
    public static boolean fixEnableBle(BluetoothAdapter bluetoothAdapter,
                                        Object iBluetooth, Object mToken,String curPackageName){
        try {
            Method iBluetoothFixMethod = iBluetooth.getClass().getDeclaredMethod("enableBle",String.class, IBinder.class);
            iBluetoothFixMethod.setAccessible(true);
            iBluetoothFixMethod.invoke(iBluetooth,curPackageName, mToken);
            Logger.info("ys_ble-FixSystemBugUtils -RefreshBleApp" ,"fix enableBle done:");
            iBluetoothFixMethod.setAccessible(false);

            refreshBleApp(bluetoothAdapter);
        } catch (Exception e) {
            Logger.info("ys_ble-FixSystemBugUtils -RefreshBleApp" ,"fixMi11  error:" + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Acts only on API S and above, where enableBle takes the application's AttributionSource
     * instead of a package name; below S it returns false without trying anything.
     */
    public static boolean fixEnableBleOnePlus(BluetoothAdapter bluetoothAdapter,
                                        Object iBluetooth, Object mToken,String curPackageName){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                Method iBluetoothFixMethod = iBluetooth.getClass().getDeclaredMethod("enableBle", AttributionSource.class, IBinder.class);
                iBluetoothFixMethod.setAccessible(true);
                AttributionSource attributionSource= HyApplication.getInstance().getAttributionSource();
                iBluetoothFixMethod.invoke(iBluetooth,attributionSource, mToken);
                Logger.info("ys_ble-FixSystemBugUtils -RefreshBleApp" ,"fix enableBle OnePlus done:");
                iBluetoothFixMethod.setAccessible(false);

                refreshBleApp(bluetoothAdapter);
                return true;
            }
        } catch (Exception e) {
            Logger.info("ys_ble-FixSystemBugUtils -RefreshBleApp" ,"fixMi11  error:" + e.getMessage());
            return false;
        }
        return false;
    }

    public static boolean fixUpdateBleAppCount(BluetoothAdapter bluetoothAdapter,
            Object iBluetooth, Object mToken,String curPackageName){
        try {
            // The false call is made first and the true call second, so the sequence always ends
            // on true; true is returned only if both calls complete.
            Method iBluetoothFixMethod = iBluetooth.getClass().getDeclaredMethod("updateBleAppCount",IBinder.class, boolean.class, String.class);
            iBluetoothFixMethod.setAccessible(true);
            iBluetoothFixMethod.invoke(iBluetooth, mToken, false,curPackageName);//先失败
            iBluetoothFixMethod.invoke(iBluetooth, mToken, true,curPackageName);//在生效

            iBluetoothFixMethod.setAccessible(false);
            Logger.info("ys_ble-FixSystemBugUtils -RefreshBleApp" ,"fixV26 updateBleAppCount  down");

            refreshBleApp(bluetoothAdapter);
        } catch (Exception e) {
            Logger.info("ys_ble-FixSystemBugUtils -RefreshBleApp",  " fixV26 err:"  + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * 修复蓝牙系统Bug
     */
    public static void fixBleBug() {

        int api = Build.VERSION.SDK_INT;

        // Below API M nothing is attempted, and a missing or disabled adapter also ends the method
        // without changing anything.
        if (api < Build.VERSION_CODES.M) return;

        // 获取蓝牙服务，拿不到的就不处理了
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) return;
        if (!bluetoothAdapter.isEnabled()) return;

        Object iBluetooth = null;
        boolean success = false;
        // Records the last path tried and appears only in the failure log: 3 is the
        // AttributionSource enableBle, 1 the three-argument updateBleAppCount, 2 enableBle with a
        // package name, 4 the pre-O branch.
        int type = 0; //debug

        try {
            String curPackageName = HyApplication.getContext().getPackageName();
            iBluetooth = BtServiceHelper.getService(bluetoothAdapter);
            Method iBluetoothFixMethod = iBluetooth.getClass().getDeclaredMethod("isBleAppPresent");
            iBluetoothFixMethod.setAccessible(true);
            boolean rsp2 = (boolean) iBluetoothFixMethod.invoke(iBluetooth);
            // When the flag is already true nothing is changed and the token is never read.
            if(rsp2){
                iBluetoothFixMethod.setAccessible(false);
                return;
            }

            Logger.info("ys_ble-FixSystemBugUtils -RefreshBleApp",  "---isBleAppPresent false fix it "  );

            //关键 拿token
            Field mTokenField = BluetoothAdapter.class.getDeclaredField("mToken");
            mTokenField.setAccessible(true);
            Object mToken = mTokenField.get(bluetoothAdapter);


            // From O on, the S-only attempt runs first; if it fails or the API is below S,
            // updateBleAppCount is tried, with enableBle as the last fallback.
            if (api >= Build.VERSION_CODES.O) {
                if (api >= Build.VERSION_CODES.S){
                    type = 3;
                    success = fixEnableBleOnePlus(bluetoothAdapter, iBluetooth, mToken, curPackageName);
                }
                if (success) {
                    // On this path fixEnableBleOnePlus has already scheduled one delayed check, so
                    // a second one is scheduled here.
                    refreshBleApp(bluetoothAdapter);
                    return;
                }
                type = 1;
                success = fixUpdateBleAppCount(bluetoothAdapter, iBluetooth, mToken, curPackageName);

                if(!success){
                    type = 2;
                    success = fixEnableBle(bluetoothAdapter, iBluetooth, mToken, curPackageName);
                }
            } else {
                type = 4;
                // Before O, the two-argument updateBleAppCount is tried first and the
                // three-argument form only if the first is missing; other reflection errors skip
                // the fallback and reach the outer catch.
                try {
                    Method method = iBluetooth.getClass().getDeclaredMethod("updateBleAppCount", IBinder.class, boolean.class);
                    method.setAccessible(true);
                    method.invoke(iBluetooth, mToken, false);
                    method.invoke(iBluetooth, mToken, true);
                    method.setAccessible(false);
                    success = true;
                    refreshBleApp(bluetoothAdapter);
                } catch (NoSuchMethodException e) {
                    try {
                        Method method = iBluetooth.getClass().getDeclaredMethod("updateBleAppCount", IBinder.class, boolean.class, String.class);
                        method.setAccessible(true);
                        method.invoke(iBluetooth, mToken, false,curPackageName);//先失败
                        method.invoke(iBluetooth, mToken, true,curPackageName);//在生效

                        method.setAccessible(false);
                        success = true;
                        refreshBleApp(bluetoothAdapter);

                    } catch (NoSuchMethodException e1) {
                        Logger.error("fix isBleAppPresent err 8.0+ :" + e.getMessage());
                        success = false;
                    }

                }


            }
            mTokenField.setAccessible(false);
        } catch (Throwable e) {
            Logger.error("fix isBleAppPresent error:" + e.getMessage());
            success = false;
        }

        if (!success) {
            Logger.info("ys_ble-FixSystemBugUtils -RefreshBleApp", "fix fail type:" + type);
            // The dump runs only when the service object was obtained, and it records the method
            // names that object offers on this device.
            if(iBluetooth != null)
                MethodDumper.dumpMethods(iBluetooth);
        }
    }
}
