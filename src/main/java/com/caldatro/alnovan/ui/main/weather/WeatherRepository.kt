/*
 * Declares an empty class with no members or behavior.
 */
package com.caldatro.alnovan.ui.main.weather

class WeatherRepository {

}
