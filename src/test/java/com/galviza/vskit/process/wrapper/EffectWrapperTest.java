/*
 * Checks that EffectWrapper forwards storyboard, sticker, matting mask and texture calls to the
 * renderer with their arguments. It reads the renderer's log after a @Before step that initialises
 * the wrapper and drains its init line. The file-loading calls return false when a given file is
 * missing, yet those calls still appear in the log with the missing path.
 */
package com.galviza.vskit.process.wrapper;

import static com.galviza.vskit.process.RendererLog.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EffectWrapperTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private final EffectWrapper mWrapper = new EffectWrapper();

    @Before
    public void init() {
        assertEquals(0, mWrapper.onInit());
        calls();
    }

    @Test
    public void storyboardNeedsBothFiles() throws Exception {
        String left = mFolder.newFile("left.png").getPath();
        String right = mFolder.newFile("right.png").getPath();
        assertTrue(mWrapper.setStoryboardFilter(left, right));
        // Only the right-hand file is missing here, so one missing file out of two is enough for
        // false.
        assertFalse(mWrapper.setStoryboardFilter(left, right + ".missing"));
        mWrapper.updateStoryboardProcess(0.5f);
        mWrapper.updateStoryboardIntensity(0.25f, 0.75f);
        assertEquals(Arrays.asList("nativeSetStoryboardFilter " + left + " " + right,
                "nativeSetStoryboardFilter " + left + " " + right + ".missing",
                "nativeUpdateStoryboardProcess 0.5", "nativeUpdateStoryboardIntensity 0.25 0.75"), calls());
    }

    @Test
    public void stickerLoadsOnlyAnExistingFile() throws Exception {
        String file = mFolder.newFile("sticker.zip").getPath();
        assertTrue(mWrapper.setEffectSticker(file));
        assertFalse(mWrapper.setEffectSticker(file + ".missing"));
        assertEquals(Arrays.asList("nativeSetEffectSticker " + file,
                "nativeSetEffectSticker " + file + ".missing"), calls());
    }

    @Test
    public void mattingMaskIsDrawnOverTheOrigin() {
        mWrapper.setMattingMaskSize(320, 240);
        // Returns the first texture id, 3, not the mask texture 4.
        assertEquals(3, mWrapper.onDrawMattingMask(3, 4, 320, 240));
        assertEquals(Arrays.asList("nativeSetMattingMaskSize 320 240",
                "nativeOnDrawMattingMask 3 4 320 240"), calls());
    }

    @Test
    public void processTextureReachesRenderer() {
        // The input texture id comes back unchanged.
        assertEquals(5, mWrapper.onProcessTexture(5, 640, 480));
        assertEquals(Arrays.asList("nativeOnProcessTexture 5 640 480"), calls());
    }
}
