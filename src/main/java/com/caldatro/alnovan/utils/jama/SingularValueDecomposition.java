/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.caldatro.alnovan.utils.jama;

import java.io.Serializable;

public class SingularValueDecomposition implements Serializable {

}
