package com.galviza.vskit.process.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectManagerTest {
    @Test
    public void initReachesRenderer() {
        assertEquals(0, new EffectManager().onInitEffect());
    }
}
