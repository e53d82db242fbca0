/*
 * Hands out one cached parser per health data type and creates it on first request. Repeated calls
 * for a type reach the same instance and its accumulated history.
 */
package health.history

import com.brarivia.protocol.alnovan.common.HealthDataType
import com.brarivia.protocol.alnovan.core.parser.IHistoryDataParser

class ParserRegistry {
    private val parsers = mutableMapOf<Int, IHistoryDataParser>()

    fun parserFor(type: Int): IHistoryDataParser {
        // An unlisted type yields null, which fails the cast and throws, so nothing is cached for
        // it.
        return parsers.getOrPut(type) {
            when (type) {
                HealthDataType.STEP.dataType -> HistoryStepDataParser()
                HealthDataType.SLEEP.dataType -> SleepParser()
                HealthDataType.HEART.dataType -> HeartParser()
                HealthDataType.SPO2.dataType -> Spo2Parser()
                HealthDataType.STRESS.dataType -> HistoryStressDataParser()
                HealthDataType.ACTIVITY_COUNT.dataType -> ActivityCountParser()
                HealthDataType.SPORT_DURATION.dataType -> SportDurationParser()
                else -> null
            } as IHistoryDataParser
        }
    }
}
