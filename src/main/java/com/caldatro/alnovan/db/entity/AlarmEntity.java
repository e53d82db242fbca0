/*
 * Deprecated serializable class with no fields; serialVersionUID is fixed at 567.
 */
package com.caldatro.alnovan.db.entity;

import java.io.Serializable;

@Deprecated
public class AlarmEntity implements Serializable {
    private static final long serialVersionUID = 567L;
}
