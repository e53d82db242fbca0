/*
 * Pairs a sport state with a heart rate. toString prints both, for example
 * "sportState=1,heartrate=72".
 */
package app.model;

import androidx.annotation.NonNull;

public class SportStatus {
    public int sportState;
    public int heartRate;

    public SportStatus(int sportState, int heartRate) {
        this.sportState = sportState;
        this.heartRate = heartRate;
    }

    @NonNull
    @Override
    public String toString() {
        return "sportState=" + sportState + ",heartrate=" + heartRate;
    }
}
