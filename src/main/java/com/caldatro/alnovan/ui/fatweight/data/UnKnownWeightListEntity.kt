/*
 * Wraps a list of UnKnownWeightEntity records in a BaseEntity subclass.
 */
package com.caldatro.alnovan.ui.fatweight.data

import app.core.res.entity.BaseEntity

data class UnKnownWeightListEntity(
        val list: List<UnKnownWeightEntity>
) : BaseEntity()
