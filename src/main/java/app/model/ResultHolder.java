/*
 * Wraps one EarBleDataInfo result in a public field set at construction.
 */
package app.model;

import ble.data.EarBleDataInfo;

public class ResultHolder {
    public EarBleDataInfo result; public ResultHolder(EarBleDataInfo t){this.result=t;}
}
