/*
 * Holds observable battery and charging readings, three slots each, which data binding can watch
 * for changes.
 */
package com.caldatro.alnovan.ui.main.equipment;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

public class EquipmentItemVm {
    /**
     * Slot 0 holds left, 1 right and 2 box, in the order setBatteries adds them.
     */
    public ObservableArrayList<Integer> batteries = new ObservableArrayList<>();
    public ObservableArrayList<Integer> charging = new ObservableArrayList<>();
    public ObservableBoolean isHeadset = new ObservableBoolean();
    public ObservableBoolean hasScaned = new ObservableBoolean();

    public EquipmentItemVm() {
        // The constructor fills all three slots with zero, so index 0 to 2 can be read before any
        // real reading arrives.
        setBatteries(0, 0, 0);
        setCharging(0, 0, 0);
    }

    public void setBatteries(int left, int right, int box) {
        // Clearing first keeps the list at exactly three entries on every call, and observers see
        // the removals and adds.
        batteries.clear();
        batteries.add(0, left);
        batteries.add(1, right);
        batteries.add(2, box);
    }

    public void setCharging(int left, int right, int box) {
        charging.clear();
        charging.add(0, left);
        charging.add(1, right);
        charging.add(2, box);
    }
}
