/*
 * Robolectric smoke test: after AndroidStart.startProviders, CardEditActivity launched with a
 * plain intent and no extras must not finish itself during start-up.
 */
package com.seldeza.invitaioncard.app.weddingcard.view;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.seldeza.invitaioncard.AndroidStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardEditActivityTest {
    @Test
    public void opensWithItsIntent() throws Exception {
        AndroidStart.startProviders();
        CardEditActivity edit = (CardEditActivity) AndroidStart.launch(
                new Intent(RuntimeEnvironment.getApplication(), CardEditActivity.class));
        assertFalse(edit.isFinishing());
    }
}
