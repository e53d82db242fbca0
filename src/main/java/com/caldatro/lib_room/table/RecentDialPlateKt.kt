/*
 * One shared Gson, reached from Java through class RecentDialPlateKt.
 */
@file:JvmName("RecentDialPlateKt")

package com.caldatro.lib_room.table

import com.google.gson.Gson

val gson = Gson()
