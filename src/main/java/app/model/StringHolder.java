/*
 * Mutable box for one String, given at construction and publicly writable.
 */
package app.model;

public class StringHolder {
    public String value; public StringHolder(String s){this.value=s;}
}
