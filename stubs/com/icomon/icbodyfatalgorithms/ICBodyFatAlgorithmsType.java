// Stand-in for the ICOMON body-fat algorithm library (com.icomon.icbodyfatalgorithms, a vendor AAR
// not on Maven Central): the values its callers use.
package com.icomon.icbodyfatalgorithms;

public enum ICBodyFatAlgorithmsType {
    ICBodyFatAlgorithmsTypeWLA07
}
