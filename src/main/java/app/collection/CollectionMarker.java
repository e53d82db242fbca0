package app.collection;

/**
 * Empty class with no members.
 */
public class CollectionMarker {
}
