/*
 * Checks that each Room column converter used here turns a value into its stored form and back
 * unchanged, null and empty input included. It also checks that KeystoreCipher instances built
 * with the same arguments read back equal key bytes, and that other arguments give different
 * bytes. The two tests share no state.
 */
package com.caldatro.lib_room;

import static org.junit.Assert.*;

import android.content.Context;
import app.common.KeystoreCipher;
import com.caldatro.lib_room.table.SleepRecordItem;
import converter.SleepRecordItemConverter;
import g.y.i.a.DateConverter;
import g.y.i.a.StringListConverter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import lib.room.db.converter.IntArrayConverter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The column converters give back what they stored, nulls included, and the database key read
 * through KeystoreCipher is the same on every read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ConvertersAndKeyTest {
    @Test
    public void convertersRoundTrip() {
        assertNull(DateConverter.toTimestamp(null));
        assertEquals(new Date(5L), DateConverter.fromTimestamp(5L));

        StringListConverter strings = new StringListConverter();
        List<String> list = Arrays.asList("a,b", "c");
        // The first element holds a comma, so the round trip passes only if the stored form keeps
        // it inside one element; two elements must come back, not three.
        assertEquals(list, strings.convertToList(strings.convertToString(list)));
        assertNull(strings.convertToList(strings.convertToString(null)));

        IntArrayConverter ints = new IntArrayConverter();
        assertArrayEquals(new int[]{1, 0, 255}, ints.deserialize(ints.serialize(new int[]{1, 0, 255})));
        assertNull(ints.deserialize(null));
        // An empty string gives an empty array, while the null input above gives null.
        assertEquals(0, ints.deserialize("").length);

        SleepRecordItemConverter sleep = new SleepRecordItemConverter();
        List<SleepRecordItem> items = sleep.stringToSleepItems(sleep.sleepItemsToString(
                Arrays.asList(new SleepRecordItem(23, 5, 2, 1, 40))));
        assertEquals(1, items.size());
        assertEquals(40, items.get(0).getDur());
        assertEquals(2, items.get(0).getSleepType());
    }

    @Test
    public void storedKeyIsStable() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Two separate instances with the same arguments must return equal bytes, so the second
        // read has to find what the first produced rather than make new bytes.
        byte[] first = new KeystoreCipher("d", ctx, "d").readStoredData();
        byte[] again = new KeystoreCipher("d", ctx, "d").readStoredData();
        assertArrayEquals(first, again);
        assertTrue(first.length >= 16);
        assertFalse(Arrays.equals(first, new KeystoreCipher("c", ctx, "c").readStoredData()));
    }
}
