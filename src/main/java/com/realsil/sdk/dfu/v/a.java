/*
 * Declares an empty interface a with no members of its own.
 */
package com.realsil.sdk.dfu.v;

public interface a {}
