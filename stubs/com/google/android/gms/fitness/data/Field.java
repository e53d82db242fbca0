// Stand-in for play-services-fitness (com.google.android.gms.fitness.data.Field), which Maven
// Central does not serve: a named field of a data point.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field("steps");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
