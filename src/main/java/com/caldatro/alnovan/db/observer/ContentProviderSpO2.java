/*
 * Empty subclass; all behaviour comes from MyContentProvider's stub methods.
 */
package com.caldatro.alnovan.db.observer;

public class ContentProviderSpO2 extends MyContentProvider {
}
