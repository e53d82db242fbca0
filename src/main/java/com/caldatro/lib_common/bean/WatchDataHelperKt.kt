/*
 * Picks the default watch drawable: the round one when the stored watchShapeType is 0, the square
 * one otherwise.
 */
@file:JvmName("WatchDataHelperKt")

package com.caldatro.lib_common.bean

import app.res2.DrawableIds

val watchDefaultIconResId get() = if (WatchDataHelper.getWatchInfoData().watchShapeType == 0) DrawableIds.common_svg_default_round_watch else DrawableIds.common_svg_default_square_watch
