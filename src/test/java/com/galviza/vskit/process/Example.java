/*
 * Drives BeautyWrapper, EffectManager and EffectWrapper in the order an app would: init,
 * configure, render, destroy. It prints each returned value as "call -> value". ShadowLog.stream
 * points at standard output, so the renderer's log lines appear between these prints, and the
 * output reads as a trace of which renderer call each library method produced. A one-byte file in
 * a temporary folder gives the filter, background, sticker and storyboard calls a path that
 * exists.
 */
package com.galviza.vskit.process;

import android.graphics.Bitmap;

import com.galviza.vskit.process.core.EffectManager;
import com.galviza.vskit.process.items.EffectFilterItems;
import com.galviza.vskit.process.items.TransitionItems;
import com.galviza.vskit.process.wrapper.BeautyWrapper;
import com.galviza.vskit.process.wrapper.EffectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

/**
 * Uses the library as an app would, printing each value a call returns beside the renderer's
 * log lines. Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private static void print(String call, Object value) {
        System.out.println(call + " -> " + value);
    }

    @Test
    public void run() throws Exception {
        // Set before any library call so that every renderer log line from here on is echoed to
        // standard output, not only kept in memory.
        ShadowLog.stream = System.out;
        File folder = Files.createTempDirectory("example").toFile();
        // deleteOnExit removes paths in reverse order of registration, so the file registered
        // below is deleted before this folder, which can only be removed once empty.
        folder.deleteOnExit();
        String filter = new File(folder, "warm.png").getPath();
        // A single byte is enough to make the file exist, and existence is what separates
        // setFilter(existing) from setFilter(missing) below.
        Files.write(new File(filter).toPath(), new byte[]{1});
        new File(filter).deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);

        BeautyWrapper beauty = new BeautyWrapper();
        print("BeautyWrapper.onInit", beauty.onInit());
        beauty.setDistanceFactor(0.5f);
        beauty.setBlurRadius(4f);
        beauty.setBlurBeautyLevel(0.6f);
        beauty.setSkinBeautyLevel(0.7f);
        beauty.setSharpness(0.3f);
        beauty.setFilter(filter);
        beauty.setFilterIntensity(0.8f);
        print("BeautyWrapper.processTexture", beauty.processTexture(11, 720, 1280));
        beauty.onDestroy();

        EffectManager manager = new EffectManager();
        print("EffectManager.onInitEffect", manager.onInitEffect());
        manager.setInputTextureType(1);
        // The mode is looked up by name and then handed to onSelectedEffect. An empty name,
        // printed next, falls back to the normal mode rather than failing.
        int mode = EffectFilterItems.getEffectItems("dot");
        print("getEffectItems(\"dot\")", mode);
        manager.onSelectedEffect(mode);
        print("getEffectItems(\"\")", EffectFilterItems.getEffectItems(""));
        manager.updateEffectParams(1.25, 0.5);
        print("setFilter(existing)", manager.setFilter(filter));
        // This path differs from the existing one only by its suffix, so the two prints show the
        // returned flag following whether the file exists.
        print("setFilter(missing)", manager.setFilter(filter + ".missing"));
        manager.setFilterForBitmap(bitmap);
        manager.updateFilterIntensity(0.9f);
        manager.onSelectTransition(TransitionItems.TYPE_TRANSITION_03);
        manager.updateTransitionProgress(0.4f);
        manager.setBackground(filter);
        manager.setBackgroundBitmap(bitmap);
        manager.setBackgroundSize(1080, 1920);
        manager.enableBlur(true);
        manager.setVideoCenterPosition(0.5f, 0.5f);
        manager.setVideoScaleRatio(1f, 1f);
        manager.setVideoRotation(90f);
        manager.setMinorVideoCenterPosition(0.8f, 0.2f);
        manager.setMinorVideoScaleRatio(0.3f, 0.3f);
        manager.setMinorVideoRotation(0f);
        // The returned action id is the handle every per-effect setter below takes. removeEffect
        // drops this one, and clearEffect then empties whatever remains.
        int actionId = manager.addEffect(bitmap);
        print("addEffect", actionId);
        manager.setEffectCenterPosition(actionId, 0.3f, 0.6f);
        manager.setEffectScaleRatio(actionId, 1.5f, 1.5f);
        manager.setEffectRotation(actionId, 30f);
        manager.setEffectVisibility(actionId, false);
        manager.updateEffectActionTime(actionId, 0, 3000);
        manager.removeEffect(actionId);
        manager.clearEffect();
        // The four draw forms differ in whether they take transform matrices and an output
        // texture. Each to-texture form is given texture 22 at 360x640 as its target.
        print("onDrawFrame", manager.onDrawFrame(21, 720, 1280));
        print("onDrawFrame(mvp)", manager.onDrawFrame(21, 720, 1280, new float[16]));
        print("onDrawFrame(to texture)", manager.onDrawFrame(21, 720, 1280, 22, 360, 640));
        print("onDrawFrame(to texture, matrices)",
                manager.onDrawFrame(21, 720, 1280, new float[16], 22, 360, 640, new float[16]));
        manager.onDestroy();

        EffectWrapper wrapper = new EffectWrapper();
        print("EffectWrapper.onInit", wrapper.onInit());
        print("setEffectSticker", wrapper.setEffectSticker(filter));
        print("setStoryboardFilter", wrapper.setStoryboardFilter(filter, filter));
        wrapper.updateStoryboardProcess(0.5f);
        wrapper.updateStoryboardIntensity(0.2f, 0.8f);
        wrapper.setMattingMaskSize(720, 1280);
        print("onDrawMattingMask", wrapper.onDrawMattingMask(31, 32, 720, 1280));
        print("onProcessTexture", wrapper.onProcessTexture(41, 720, 1280));
        wrapper.onDestroy();
    }
}
