/*
 * Adds no members; it behaves as GetHealthDataEvent under its own type.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

public class GetHistoryStepDataEvent extends GetHealthDataEvent {
}
