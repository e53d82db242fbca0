/*
 * Holds three mutable page counters, each starting at zero.
 */
package garbelix

class SyncStatus {
    var pageIndex = 0
    var totalPages = 0
    var currentPage = 0

    companion object {}
}
