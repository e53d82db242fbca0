/*
 * Mutable box for one int, set by the constructor and publicly writable.
 */
package app.model;

public class IntHolder {
    public int value; public IntHolder(int v){this.value=v;}
}
