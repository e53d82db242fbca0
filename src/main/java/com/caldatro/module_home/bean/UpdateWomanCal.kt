/*
 * Declares an empty class, so an instance carries only its type.
 */
package com.caldatro.module_home.bean

class UpdateWomanCal
