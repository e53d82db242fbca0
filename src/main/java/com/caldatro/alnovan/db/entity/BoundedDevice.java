/*
 * Deprecated serializable record of a bound device with public mutable fields. Identity in equals
 * and hashCode rests on bleAddress alone, so two instances with the same address but different
 * coordinates or types collapse into one entry in a HashSet or HashMap key.
 */
package com.caldatro.alnovan.db.entity;

import java.io.Serializable;
import java.util.Objects;

@Deprecated
public class BoundedDevice implements Serializable {
    private static final long serialVersionUID = 42L;

    /**
     * 361 is outside any valid latitude or longitude in degrees.
     */
    public double latitude = 361;

    public double longitude = 361;

    public String bleAddress;

    public String deviceType = "00";

    public boolean isBound = false;

    public BoundedDevice() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BoundedDevice that = (BoundedDevice) obj;
        // Equality depends only on bleAddress; a null bleAddress equals only another null one.
        return Objects.equals(bleAddress, that.bleAddress);
    }

    @Override
    public int hashCode() {

        // Hashes only bleAddress to stay consistent with equals; a null address hashes to a fixed
        // value.
        return Objects.hash(bleAddress);
    }
}
