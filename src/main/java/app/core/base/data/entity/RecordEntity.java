package app.core.base.data.entity;

/** A day's health record that a calendar may hold; its callers only keep a reference to it. */
public class RecordEntity {
}
