/*
 * Holds one stress value with recordData and an isEnableAuto flag that defaults to false.
 */
package com.brarivia.protocol.data.bean

data class RealStress(val recordData:Long,val value:Int,val isEnableAuto: Boolean = false){
    override fun toString(): String {
        return "RealStress(recordData=$recordData, value=$value isEnableAuto $isEnableAuto )"
    }
}
