/*
 * Reads each public field of R's nested classes as an id and checks that its top byte is 0x7f,
 * that no id repeats, and that each nested class uses exactly one second byte not used by any
 * other nested class.
 */
package com.ralnerex.science31648;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndOneTypeByteAndAreUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> bytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Takes the second-highest byte, so 0x7f020003 gives 0x02.
                bytes.add((id >> 16) & 0xff);
                assertTrue(name + " repeats an id", seen.add(id));
            }
            assertEquals(type.getSimpleName(), 1, bytes.size());
            // Since bytes holds one value here, addAll returns false only when an earlier class
            // already used it.
            assertTrue(type.getSimpleName() + " shares a type byte", types.addAll(bytes));
        }
    }
}
