/*
 * Row model for the watch settings list. The constructor that is called fixes the row kind in
 * itemEnum: name and icon only gives DEFAULT, an int open flag gives SWITCHER, and value text
 * gives TXT or TXT_NO_ARROW. The setters let a caller change any field after construction,
 * including the kind.
 */
package com.caldatro.alnovan.ui.device.watch;

import androidx.annotation.NonNull;

public class WatchItem {

    private int id;

    private String name;

    private int defIcon;

    /**
     * Switch state; it stays 0 for rows built without the open argument.
     */
    private int open;

    private String valueText;

    private WatchItemEnum itemEnum;

    public WatchItem(int id, String name, int defIcon) {
        this.id = id;
        this.name = name;
        this.defIcon = defIcon;
        this.itemEnum = WatchItemEnum.DEFAULT;
    }

    public WatchItem(int id, String name, int defIcon, int open) {
        this.id = id;
        this.name = name;
        this.defIcon = defIcon;
        this.open = open;
        this.itemEnum = WatchItemEnum.SWITCHER;

    }

    /**
     * Passes hasArrow as true, so a row built this way is always of kind TXT.
     */
    public WatchItem(int id, String name, int defIcon, String valueText) {
        this(id, name, defIcon, valueText, true);

    }

    public WatchItem(int id, String name, int defIcon, String valueText, boolean hasArrow) {
        this.id = id;
        this.name = name;
        this.defIcon = defIcon;
        this.valueText = valueText;
        this.itemEnum = hasArrow ? WatchItemEnum.TXT : WatchItemEnum.TXT_NO_ARROW;
    }

    public int getDefIcon() {
        return defIcon;
    }

    public int getId() {
        return id;
    }

    public WatchItemEnum getItemEnum() {
        return itemEnum;
    }

    public String getName() {
        return name;
    }

    public int getOpen() {
        return open;
    }

    /**
     * Returns the same field as getValueText.
     */
    public String getRealValueText() {
        return valueText;
    }

    public String getValueText() {
        return valueText;
    }

    public void setDefIcon(int defIcon) {
        this.defIcon = defIcon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemEnum(WatchItemEnum itemEnum) {
        this.itemEnum = itemEnum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out valueText and itemEnum, so two rows that differ only in those fields print
        // the same.
        return id + "--" + name + "--" + defIcon + "--" + open;
    }
}
