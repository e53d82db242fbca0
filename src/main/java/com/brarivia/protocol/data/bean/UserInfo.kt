/*
 * Mutable body profile keyed by a fixed user id; sex defaults to 1.
 */
package com.brarivia.protocol.data.bean

class UserInfo(val userId: Int) {
    var height = 0
    var weight = 0
    var age = 0
    var sex = 1
}
