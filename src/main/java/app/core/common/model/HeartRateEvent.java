package app.core.common.model;

/**
 * EventBus event with the heart rate the watch's UI shows and the UI's highest and lowest values.
 */
public class HeartRateEvent {
    public final int heartRate;
    public final int max;
    public final int min;

    public HeartRateEvent(int heartRate, int max, int min) {
        this.heartRate = heartRate;
        this.max = max;
        this.min = min;
    }
}
