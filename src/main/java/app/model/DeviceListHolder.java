/*
 * Wraps a list of BleDataBase entries, keeping the exact list passed in.
 */
package app.model;

import java.util.List;

import app.ble.BleDataBase;

public class DeviceListHolder {
    public List<BleDataBase> devices; public DeviceListHolder(List<BleDataBase> list){this.devices=list;}
}
