/*
 * Declares an AlarmConstants class whose companion object is empty.
 */
package app.alarm

class AlarmConstants {
    companion object {}
}
