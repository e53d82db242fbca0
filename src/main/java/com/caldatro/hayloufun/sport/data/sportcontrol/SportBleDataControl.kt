/*
 * Declares an empty class with no members or supertype.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

class SportBleDataControl
