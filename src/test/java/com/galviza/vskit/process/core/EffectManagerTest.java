/*
 * Checks that each EffectManager method reaches the renderer with the arguments it was given. It
 * reads back the renderer's log lines with calls() and compares them, in order, to an expected
 * list. Each test starts from an initialised manager whose init line has already been drained.
 * Because calls() clears the log, each test reads it once, at the end. Arrays appear in the log as
 * their length in brackets, and bitmaps as width x height.
 */
package com.galviza.vskit.process.core;

import static com.galviza.vskit.process.RendererLog.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.galviza.vskit.process.constant.EffectConstant;
import com.galviza.vskit.process.items.EffectFilterItems;
import com.galviza.vskit.process.items.TransitionItems;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EffectManagerTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private final EffectManager mManager = new EffectManager();
    /**
     * 4 by 3 so the bitmap logs as "4x3", which keeps width and height apart.
     */
    private final Bitmap mBitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);

    @Before
    public void init() {
        assertEquals(0, mManager.onInitEffect());
        // Drains the init log so that each test's expected list begins with that test's own first
        // call.
        calls();
    }

    @Test
    public void eachDrawFormReachesItsEntry() {
        float[] matrix = new float[16];
        mManager.setInputTextureType(1);
        // The screen forms return the input texture id (3, 4). The to-texture forms return the
        // output texture id (6, 8), not the input.
        assertEquals(3, mManager.onDrawFrame(3, 640, 480));
        assertEquals(4, mManager.onDrawFrame(4, 640, 480, matrix));
        assertEquals(6, mManager.onDrawFrame(5, 640, 480, 6, 320, 240));
        // A 9-element array is passed first, so the log shows "[9]" then "[16]", proving the two
        // matrices stay in their own positions.
        assertEquals(8, mManager.onDrawFrame(7, 640, 480, new float[9], 8, 320, 240, matrix));
        mManager.onDestroy();
        assertEquals(Arrays.asList("nativeSetInputTextureType 1", "nativeOnDrawFrame 3 640 480",
                "nativeOnDrawFrame2 4 640 480 [16]", "nativeOnDrawFrameToTexture 5 640 480 6 320 240",
                "nativeOnDrawFrameToTexture2 7 640 480 [9] 8 320 240 [16]", "nativeOnDestroy"), calls());
    }

    @Test
    public void selectedEffectIsAnimated() {
        // EFFECT_DOT resolves to mode 8, which is the value the renderer is expected to receive.
        mManager.onSelectedEffect(EffectFilterItems.getEffectItems(EffectConstant.EFFECT_DOT));
        mManager.updateEffectParams(1.5, 0.25);
        assertEquals(Arrays.asList("nativeOnSelectedEffect 8", "nativeUpdateEffectParams 1.5 0.25"), calls());
    }

    @Test
    public void filterLoadsOnlyAnExistingFile() throws Exception {
        String file = mFolder.newFile("warm.png").getPath();
        assertTrue(mManager.setFilter(file));
        // The missing file still reaches the renderer, as the second expected log line shows; only
        // the returned flag differs.
        assertFalse(mManager.setFilter(file + ".missing"));
        mManager.setFilterForBitmap(mBitmap);
        mManager.updateFilterIntensity(0.5f);
        assertEquals(Arrays.asList("nativeSetFilter " + file, "nativeSetFilter " + file + ".missing",
                "nativeSetFilterForBitmap 4x3", "nativeUpdateFilterIntensity 0.5"), calls());
    }

    @Test
    public void transitionReachesRenderer() {
        // TYPE_TRANSITION_05 is expected to reach the renderer as 4.
        mManager.onSelectTransition(TransitionItems.TYPE_TRANSITION_05);
        mManager.updateTransitionProgress(0.75f);
        assertEquals(Arrays.asList("nativeOnSelectTransition 4", "nativeUpdateTransitionProgress 0.75"), calls());
    }

    @Test
    public void backgroundReachesRenderer() {
        mManager.setBackgroundBitmap(mBitmap);
        mManager.setBackground("sky.png");
        mManager.setBackgroundSize(1080, 1920);
        mManager.enableBlur(true);
        assertEquals(Arrays.asList("nativeSetBackgroundBitmap 4x3", "nativeSetBackground sky.png",
                "nativeSetBackgroundSize 1080 1920", "nativeEnableBlur true"), calls());
    }

    @Test
    public void videoLayoutKeepsMainAndMinorApart() {
        // Distinct values per axis and per video make any swap of x and y, or of main and minor,
        // visible in the log.
        mManager.setVideoCenterPosition(0.25f, 0.75f);
        mManager.setVideoScaleRatio(2f, 3f);
        mManager.setVideoRotation(90f);
        mManager.setMinorVideoCenterPosition(0.5f, 0.125f);
        mManager.setMinorVideoScaleRatio(4f, 5f);
        mManager.setMinorVideoRotation(180f);
        assertEquals(Arrays.asList("nativeSetVideoCenterPosition 0.25 0.75", "nativeSetVideoScaleRatio 2 3",
                "nativeSetVideoRotation 90", "nativeSetMinorVideoCenterPosition 0.5 0.125",
                "nativeSetMinorVideoScaleRatio 4 5", "nativeSetMinorVideoRotation 180"), calls());
    }

    @Test
    public void overlayEffectsCarryTheirActionId() {
        // Ids start at 1 for a freshly initialised manager and rise by one per add. The later
        // calls use id 2, so the log shows they target the second effect and not the first.
        assertEquals(1, mManager.addEffect(mBitmap));
        int id = mManager.addEffect(mBitmap);
        assertEquals(2, id);
        mManager.setEffectCenterPosition(id, 0.25f, 0.75f);
        mManager.setEffectScaleRatio(id, 2f, 3f);
        mManager.setEffectRotation(id, 45f);
        mManager.setEffectVisibility(id, false);
        mManager.updateEffectActionTime(id, 100, 900);
        mManager.removeEffect(id);
        mManager.clearEffect();
        assertEquals(Arrays.asList("nativeAddEffect 4x3", "nativeAddEffect 4x3",
                "nativeSetEffectCenterPosition 2 0.25 0.75", "nativeSetEffectScaleRatio 2 2 3",
                "nativeSetEffectRotation 2 45", "nativeSetEffectVisibility 2 false",
                "nativeUpdateEffectActionTime 2 100 900", "nativeRemoveEffect 2", "nativeClearEffect"), calls());
    }
}
