/*
 * Checks that BeautyWrapper forwards init, each setting, a texture pass and destroy to the
 * renderer, in call order and with their values. It also checks that processTexture returns the
 * input texture id.
 */
package com.galviza.vskit.process.wrapper;

import static com.galviza.vskit.process.RendererLog.calls;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BeautyWrapperTest {
    @Test
    public void beautyReachesRenderer() {
        BeautyWrapper beauty = new BeautyWrapper();
        assertEquals(0, beauty.onInit());
        // Each setting gets a different value, from 0.1 to 0.6, so a setter wired to the wrong
        // renderer call shows up in the log.
        beauty.setDistanceFactor(0.1f);
        beauty.setBlurRadius(0.2f);
        beauty.setBlurBeautyLevel(0.3f);
        beauty.setSkinBeautyLevel(0.4f);
        beauty.setSharpness(0.5f);
        beauty.setFilter("warm.png");
        beauty.setFilterIntensity(0.6f);
        assertEquals(7, beauty.processTexture(7, 640, 480));
        beauty.onDestroy();
        assertEquals(Arrays.asList("onInit", "setDistanceFactor 0.1", "setBlurRadius 0.2",
                "setBlurBeautyLevel 0.3", "setSkinBeautyLevel 0.4", "setSharpness 0.5",
                "setFilter warm.png", "setFilterIntensity 0.6", "processTexture 7 640 480",
                "onDestroy"), calls());
    }
}
