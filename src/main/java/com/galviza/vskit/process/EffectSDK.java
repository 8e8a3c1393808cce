/*
 * Declares the native entry points of process-core for the effect pipeline: four frame-drawing
 * variants, filter and storyboard settings, transitions, background and video placement, and
 * overlays addressed by an int actionId. Every method is native, so the class holds no Java logic.
 * Each EffectWrapper creates one instance and renames its calls, mostly by dropping the native
 * prefix. Loading the same two libraries as BeautySDK does no harm, because repeated
 * System.loadLibrary calls for one name in the same class loader are ignored.
 */
package com.galviza.vskit.process;

import android.graphics.Bitmap;

public class EffectSDK {
    static {
        System.loadLibrary("c++_shared");
        System.loadLibrary("process-core");
    }

    /**
     * Never assigned in Java, so it stays 0 unless native code writes it; each EffectSDK instance
     * has its own copy.
     */
    private long mNativeContext;

    public native int nativeOnInit();

    public native void nativeSetInputTextureType(int inputTextureType);

    /**
     * Of the four drawing calls, this one takes only the input texture and its size. The 2 variant
     * adds an MVP matrix, and the ToTexture pair adds an output texture and size, with the second
     * of that pair also taking a transform matrix.
     */
    public native int nativeOnDrawFrame(int inputTexture, int textureWidth, int textureHeight);

    public native int nativeOnDrawFrame2(int inputTexture, int textureWidth, int textureHeight, float[] mvpMatrix);

    public native int nativeOnDrawFrameToTexture(int inputTexture, int inputWidth, int inputHeight, int outputTexture,
                                                 int outputWidth, int outputHeight);

    public native int nativeOnDrawFrameToTexture2(int inputTexture, int inputWidth, int inputHeight, float[] transformMatrix,
                                                  int outputTexture, int outputWidth, int outputHeight, float[] mvpMatrix);

    public native int nativeOnProcessTexture(int inputTexture, int textureWidth, int textureHeight);

    public native void nativeSetMattingMaskSize(int textureWidth, int textureHeight);

    public native int nativeOnDrawMattingMask(int originTexture, int maskTexture, int textureWidth, int textureHeight);

    public native boolean nativeSetEffectSticker(String filePath);

    public native void nativeOnDestroy();

    /**
     * @param videoTime, the time position for the key frame
     */
    public native void nativeUpdateEffectParams(double videoTime, double audioPower);

    public native void nativeOnSelectedEffect(int effectType);

    public native boolean nativeSetFilter(String filePath);

    /**
     * Takes two filter files at once, left and right, in the same order as the left and right
     * intensities of nativeUpdateStoryboardIntensity.
     */
    public native boolean nativeSetStoryboardFilter(String leftFile, String rightFile);

    public native void nativeUpdateStoryboardProcess(float process);

    public native void nativeUpdateStoryboardIntensity(float left_intensity, float right_intensity);

    public native void nativeSetFilterForBitmap(Bitmap bitmap);

    public native void nativeUpdateFilterIntensity(float intensity);

    public native void nativeUpdateTransitionProgress(float progress);

    public native void nativeOnSelectTransition(int transitionType);

    public native void nativeSetBackgroundBitmap(Bitmap bitmap);

    public native void nativeSetBackground(String filePath);

    public native void nativeSetBackgroundSize(int width, int height);

    public native void nativeSetVideoCenterPosition(float centerX, float centerY);

    public native void nativeSetVideoScaleRatio(float scaleX, float scaleY);

    public native void nativeSetVideoRotation(float degree);

    public native void nativeSetMinorVideoCenterPosition(float centerX, float centerY);

    public native void nativeSetMinorVideoScaleRatio(float scaleX, float scaleY);

    public native void nativeSetMinorVideoRotation(float degree);

    public native void nativeEnableBlur(boolean enable);

    /**
     * Takes a Bitmap and returns an int. The per-overlay calls below all take an int actionId, and
     * EffectWrapper passes both the return value and the ids through unchanged.
     */
    public native int nativeAddEffect(Bitmap bitmap);

    public native void nativeSetEffectCenterPosition(int actionId, float centerX, float centerY);

    public native void nativeSetEffectScaleRatio(int actionId, float scaleX, float scaleY);

    public native void nativeSetEffectRotation(int actionId, float degree);

    public native void nativeSetEffectVisibility(int actionId, boolean visibility);

    public native void nativeUpdateEffectActionTime(int actionId, int start_time, int end_time);

    public native void nativeRemoveEffect(int actionId);

    public native void nativeClearEffect();
}
