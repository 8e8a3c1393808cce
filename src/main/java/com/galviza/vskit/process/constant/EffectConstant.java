/*
 * Defines int mode codes 0 to 9, and string keys for every mode except MODE_NORMAL.
 * EffectFilterItems pairs each key with the mode that has the same suffix.
 */
package com.galviza.vskit.process.constant;

public final class EffectConstant {
    /**
     * EffectFilterItems.getEffectItems falls back to this value for empty, null or unknown keys;
     * it has no matching string key.
     */
    public static final int MODE_NORMAL = 0;                        //默认效果，直接输出
    public static final int MODE_EDGE = 1;                          //边缘检测(描边)
    public static final int MODE_GAUSSIAN = 2;                      //高斯模糊
    public static final int MODE_GHOST = 3;                         //残影
    public static final int MODE_LINE = 4;
    public static final int MODE_STRIPE = 5;                        //随机抖动线条
    public static final int MODE_TIME = 6;                          //时间抖动(重影)
    public static final int MODE_WAVE = 7;
    public static final int MODE_DOT = 8;                           //点阵图
    public static final int MODE_ABERRATION = 9;                    //像差镜头

    /**
     * These keys are looked up exactly and case-sensitively, so "Edge" does not select MODE_EDGE.
     */
    public static final String EFFECT_EDGE = "edge";                            //边缘检测(描边)
    public static final String EFFECT_GAUSSIAN = "gaussian";                    //高斯模糊
    public static final String EFFECT_GHOST = "ghost";                          //残影
    public static final String EFFECT_LINE = "line";
    public static final String EFFECT_STRIPE = "stripe";                        //随机抖动线条
    public static final String EFFECT_TIME = "time";                            //时间抖动
    public static final String EFFECT_WAVE = "wave";
    public static final String EFFECT_DOT = "dot";                              //点阵图
    public static final String EFFECT_ABERRATION = "aberration";                //像差镜头
}
