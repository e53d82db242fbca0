/*
 * Adapts a value and a text label to the picker library's IPickerViewData, so that a picker can
 * show one line per option.
 */
package com.caldatro.alnovan.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class PickOption implements IPickerViewData {
    private String value;
    private String text;
    private int decodeType;

    public PickOption(String value, String text, int decodeType) {
        this.value = value;
        this.text = text;
        this.decodeType = decodeType;
    }

    /**
     * For every decodeType the result is value followed by text; for example, value "5" and text
     * "kg" give "5kg", and a null part shows as null.
     */
    @Override
    public String getPickerViewText() {
        String decodeText = value + text;
        if(decodeType==1){
            decodeText =  value + text;
        }
        return decodeText;
    }

    public String getValue() {
        String decodeValue = value;
        if(decodeType==1){
            decodeValue = value;
        }
        return decodeValue;
    }
}
