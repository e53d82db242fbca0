package app.core.res.entity

/**
 * Paging fields that a paged list response carries beside its list: the page it holds and the
 * number of pages in all.
 */
open class BaseEntity {
    var pageNo: Int = 0
    var totalPage: Int = 0
}
