/*
 * Declares an empty class with no fields or methods.
 */
package com.caldatro.module_watch.bean

class DeviceListJsonData
