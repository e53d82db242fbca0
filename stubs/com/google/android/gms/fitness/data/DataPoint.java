// Stand-in for play-services-fitness (com.google.android.gms.fitness.data.DataPoint), which Maven
// Central does not serve: field values over one time interval of a data source.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final Map<Field, Integer> values;
    private final long startNanos;
    private final long endNanos;

    private DataPoint(Builder b) {
        dataSource = b.dataSource;
        values = b.values;
        startNanos = b.startNanos;
        endNanos = b.endNanos;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Gives a plain Integer, null for a field never set, where the library hands back a Value
     * object.
     */
    public Integer getValue(Field field) {
        return values.get(field);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final Map<Field, Integer> values = new LinkedHashMap<>();
        private long startNanos;
        private long endNanos;

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setField(Field field, int value) {
            values.put(field, value);
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public DataPoint build() {
            return new DataPoint(this);
        }
    }
}
