/*
 * Turns an effect name string into the int mode code used by the effect pipeline, using a fixed
 * map built once when the class loads. Empty, null and unrecognised names fall back to MODE_NORMAL
 * instead of failing.
 */
package com.galviza.vskit.process.items;

import static com.galviza.vskit.process.constant.EffectConstant.EFFECT_ABERRATION;
import static com.galviza.vskit.process.constant.EffectConstant.EFFECT_DOT;
import static com.galviza.vskit.process.constant.EffectConstant.EFFECT_EDGE;
import static com.galviza.vskit.process.constant.EffectConstant.EFFECT_GAUSSIAN;
import static com.galviza.vskit.process.constant.EffectConstant.EFFECT_GHOST;
import static com.galviza.vskit.process.constant.EffectConstant.EFFECT_LINE;
import static com.galviza.vskit.process.constant.EffectConstant.EFFECT_STRIPE;
import static com.galviza.vskit.process.constant.EffectConstant.EFFECT_TIME;
import static com.galviza.vskit.process.constant.EffectConstant.EFFECT_WAVE;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_ABERRATION;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_DOT;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_EDGE;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_GAUSSIAN;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_GHOST;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_LINE;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_NORMAL;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_STRIPE;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_TIME;
import static com.galviza.vskit.process.constant.EffectConstant.MODE_WAVE;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EffectFilterItems {
    /**
     * Holds nine entries, one per EffectConstant string key. It is wrapped as unmodifiable, so no
     * mapping can be added or changed through it after static initialisation.
     */
    private static final Map<String, Integer> EFFECT_MODES;

    static {
        Map<String, Integer> map = new HashMap<>();
        map.put(EFFECT_EDGE, MODE_EDGE);                     //边缘检测(描边)
        map.put(EFFECT_GAUSSIAN, MODE_GAUSSIAN);             //高斯模糊
        map.put(EFFECT_GHOST, MODE_GHOST);                   //残影
        map.put(EFFECT_LINE, MODE_LINE);
        map.put(EFFECT_STRIPE, MODE_STRIPE);                 //随机抖动线条
        map.put(EFFECT_TIME, MODE_TIME);                     //时间抖动(重影)
        map.put(EFFECT_WAVE, MODE_WAVE);
        map.put(EFFECT_DOT, MODE_DOT);                       //点阵图
        map.put(EFFECT_ABERRATION, MODE_ABERRATION);         //像差镜头
        EFFECT_MODES = Collections.unmodifiableMap(map);
    }

    /**
     * Worked cases: "ghost" gives 3 and "aberration" gives 9. "Ghost" gives 0 because HashMap keys
     * match case-sensitively, and null or "" gives 0 because TextUtils.isEmpty is true for both.
     */
    public static int getEffectItems(String key) {
        // Starts at MODE_NORMAL (0), so every path that skips the lookup returns it.
        int effect = MODE_NORMAL;
        if (!TextUtils.isEmpty(key)) {
            // Checking containsKey first means get always finds a non-null Integer, so unboxing it
            // into the int cannot meet a null.
            if (EFFECT_MODES.containsKey(key)) {
                try {
                    effect = EFFECT_MODES.get(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return effect;
    }
}
