/*
 * Checks that every constant declared in StringResources equals the generated R.string field of
 * the same name and also the id that the runtime resource table resolves for that name. A renamed,
 * removed or renumbered string therefore fails here.
 */
package com.belnelor.patient;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class StringResourcesTest {

    @Test
    public void everyPinnedIdIsTheStringOfThatName() throws Exception {
        // WizardStateFactory resolves wizard titles and texts through StringResources.
        Context context = RuntimeEnvironment.getApplication();
        Field[] fields = StringResources.class.getDeclaredFields();
        // Pins the number of declared fields, so adding or removing one means updating this count.
        assertEquals(351, fields.length);
        for (Field field : fields) {
            int id = field.getInt(null);
            assertEquals(field.getName(), R.string.class.getField(field.getName()).getInt(null), id);
            assertEquals(field.getName(), id,
                    context.getResources().getIdentifier(field.getName(), "string", context.getPackageName()));
        }
    }
}
