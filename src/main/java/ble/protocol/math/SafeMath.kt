package ble.protocol.math

import java.math.BigDecimal
import java.math.RoundingMode

object SafeMath {
    /**
     * value / divisor rounded half-up to scale decimals, e.g. (1234.5, 1000, 2) gives 1.23.
     * A zero divisor gives 0.
     */
    fun divideAndRound(value: Number, divisor: Float, scale: Int): Float {
        if (divisor == 0f) return 0f
        return BigDecimal(value.toDouble())
            .divide(BigDecimal(divisor.toDouble()), scale, RoundingMode.HALF_UP)
            .toFloat()
    }
}
