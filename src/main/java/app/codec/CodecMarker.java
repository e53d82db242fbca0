/*
 * An empty public class in the codec package with no members.
 */
package app.codec;

public class CodecMarker {
}
