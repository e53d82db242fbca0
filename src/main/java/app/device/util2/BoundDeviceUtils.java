package app.device.util2;

import android.content.Context;
import android.text.TextUtils;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.lib_room.table.BoundedDeviceTable;

public final class BoundDeviceUtils {
  /**
   * Returns the address of the bound watch, or an empty string if there is none.
   */
  public static final String getBoundDeviceAddress() {
    WatchComService boundService = HyApplication.mApp.getWatchBleComService();
    if (boundService != null) {
      BoundedDeviceTable boundInfo = boundService.getBoundedDevice();
      if (boundInfo != null) {
        String lastAddress = boundInfo.getAddress();
        // Any missing link (no service, no bound device, null address) falls through to the empty
        // string.
        if (lastAddress != null) return lastAddress;
      }
    }
    return "";
  }

  /**
   * Stores the current time in a preferences file named after the bound device's address,
   * keyed by that same address.
   */
  public static final void saveLastConnectedTime() {
    long now = System.currentTimeMillis();
    String address = getBoundDeviceAddress();
    // Skips saving when no watch is bound, so a preferences file is never created under an empty
    // name.
    if(TextUtils.isEmpty(address)) return;
    // commit() writes synchronously and blocks the calling thread until the write finishes. The
    // file name and the key are both the address.
    HyApplication.mApp.getSharedPreferences(address, Context.MODE_PRIVATE).edit().putLong(address, now).commit();
  }
}
