/*
 * Reuses DialViewDelegate's behaviour and changes only the layout resource it reports,
 * device_item2_dial.
 */
package device.dial.item;

import app.resources3.LayoutIds;

import com.caldatro.module_device.dial.ui.item.DialViewDelegate;

public final class DeviceItem2DialDelegate extends DialViewDelegate {
    @Override
    public int getLayoutId() {
        return LayoutIds.device_item2_dial;
    }
}
