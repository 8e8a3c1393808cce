/*
 * Checks the name-to-mode lookup: each known effect name gives its own mode, and null, empty or
 * unknown names give the normal mode.
 */
package com.galviza.vskit.process.items;

import static com.galviza.vskit.process.constant.EffectConstant.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectFilterItemsTest {
    @Test
    public void eachNameGivesItsMode() {
        // names and modes are parallel arrays, so entry i of one must match entry i of the other.
        // The name is also the assertion message, so a failure says which lookup broke.
        String[] names = {EFFECT_EDGE, EFFECT_GAUSSIAN, EFFECT_GHOST, EFFECT_LINE, EFFECT_STRIPE,
                EFFECT_TIME, EFFECT_WAVE, EFFECT_DOT, EFFECT_ABERRATION};
        int[] modes = {MODE_EDGE, MODE_GAUSSIAN, MODE_GHOST, MODE_LINE, MODE_STRIPE, MODE_TIME,
                MODE_WAVE, MODE_DOT, MODE_ABERRATION};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], modes[i], EffectFilterItems.getEffectItems(names[i]));
        }
    }

    @Test
    public void nullEmptyAndUnknownNamesGiveNormal() {
        assertEquals(MODE_NORMAL, EffectFilterItems.getEffectItems(null));
        assertEquals(MODE_NORMAL, EffectFilterItems.getEffectItems(""));
        assertEquals(MODE_NORMAL, EffectFilterItems.getEffectItems("blur"));
    }
}
