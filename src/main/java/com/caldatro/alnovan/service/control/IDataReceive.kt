/*
 * Declares a callback for raw bytes arriving on a service and characteristic pair.
 */
package com.caldatro.alnovan.service.control

interface IDataReceive {
    fun dataReceive(serviceId: String, characId: String, data: ByteArray)
}
