package app.sport.gps;

import com.caldatro.hayloufun.sport.gps.GPSSignal;

/**
 * Classifies GPS accuracy values into signal strength categories
 */
public final class GpsSignalClassifier {
    public static final GpsSignalClassifier INSTANCE = new GpsSignalClassifier();
    
    /**
     * Converts accuracy value to GPS signal strength
     * @param accuracy GPS accuracy value
     * @return GPS signal level
     */
    public final GPSSignal classify(float accuracy) {
        // Zero, negative and NaN accuracy fall through to NONE. 36.0 counts as MEDIUM, and smaller
        // positive values as STRONG.
        if (accuracy >= 86.0f) {
            return GPSSignal.WEAK;
        } else if (accuracy >= 36.0f && accuracy < 86.0f) {
            return GPSSignal.MEDIUM;
        } else if (accuracy > 0.0f && accuracy < 36.0f) {
            return GPSSignal.STRONG;
        }
        return GPSSignal.NONE;
    }
}
