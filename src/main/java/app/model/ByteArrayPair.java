/*
 * Holds two public byte arrays, stored by reference exactly as the constructor receives them.
 */
package app.model;

public class ByteArrayPair {
    public byte[] first, second; public ByteArrayPair(byte[] a, byte[] b){this.first=a;this.second=b;}
}
