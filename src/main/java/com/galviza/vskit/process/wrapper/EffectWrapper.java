/*
 * Wraps one EffectSDK and maps each Java-named call to the matching native method, passing
 * arguments and results through unchanged. The four onDrawFrame overloads are split by argument
 * list across the four drawing natives, numbered variants included. EffectManager forwards most of
 * these calls but not the matting, sticker, storyboard and onProcessTexture ones. No state beyond
 * the SDK instance is kept, so any call order the native side needs is not enforced here.
 */
package com.galviza.vskit.process.wrapper;

import android.graphics.Bitmap;

import com.galviza.vskit.process.EffectSDK;

public final class EffectWrapper {
    /**
     * Final and set once in the constructor, so every call on this wrapper reaches the same
     * EffectSDK instance.
     */
    private final EffectSDK mEffectSDK;

    /**
     * The first use of EffectSDK runs its static block, which loads the native libraries; a
     * missing library throws UnsatisfiedLinkError out of this constructor.
     */
    public EffectWrapper() {
        mEffectSDK = new EffectSDK();
    }

    public int onInit() {
        return mEffectSDK.nativeOnInit();
    }

    public void setInputTextureType(int inputTextureType) {
        mEffectSDK.nativeSetInputTextureType(inputTextureType);
    }

    public int onDrawFrame(int inputTexture, int textureWidth, int textureHeight) {
        return mEffectSDK.nativeOnDrawFrame(inputTexture, textureWidth, textureHeight);
    }

    /**
     * Adding the float[] MVP matrix selects this overload, which goes to nativeOnDrawFrame2 rather
     * than nativeOnDrawFrame.
     */
    public int onDrawFrame(int inputTexture, int textureWidth, int textureHeight, float[] mvpMatrix) {
        return mEffectSDK.nativeOnDrawFrame2(inputTexture, textureWidth, textureHeight, mvpMatrix);
    }

    /**
     * Six ints route to nativeOnDrawFrameToTexture: the input texture and size come first, then
     * the output texture and size, in that order.
     */
    public int onDrawFrame(int inputTexture, int inputWidth, int inputHeight, int outputTexture,
                           int outputWidth, int outputHeight) {
        return mEffectSDK.nativeOnDrawFrameToTexture(inputTexture, inputWidth, inputHeight,
                outputTexture, outputWidth, outputHeight);
    }

    /**
     * The two matrices sit at different positions, transformMatrix after the input size and
     * mvpMatrix last, matching the parameter order of nativeOnDrawFrameToTexture2. Swapping them
     * would still compile, since both are float[].
     */
    public int onDrawFrame(int inputTexture, int inputWidth, int inputHeight, float[] transformMatrix,
                           int outputTexture, int outputWidth, int outputHeight, float[] mvpMatrix) {
        return mEffectSDK.nativeOnDrawFrameToTexture2(inputTexture, inputWidth, inputHeight, transformMatrix,
                outputTexture, outputWidth, outputHeight, mvpMatrix);
    }


    /**
     * Has the same three-int signature as the first onDrawFrame but a different name, so it
     * reaches nativeOnProcessTexture instead of nativeOnDrawFrame.
     */
    public int onProcessTexture(int inputTexture, int textureWidth, int textureHeight) {
        return mEffectSDK.nativeOnProcessTexture(inputTexture, textureWidth, textureHeight);
    }

    public void setMattingMaskSize(int textureWidth, int textureHeight) {
        mEffectSDK.nativeSetMattingMaskSize(textureWidth, textureHeight);
    }

    public int onDrawMattingMask(int originTexture, int maskTexture, int textureWidth, int textureHeight) {
        return mEffectSDK.nativeOnDrawMattingMask(originTexture, maskTexture, textureWidth, textureHeight);
    }

    public boolean setEffectSticker(String path) {
        return mEffectSDK.nativeSetEffectSticker(path);
    }

    public void onDestroy() {
        mEffectSDK.nativeOnDestroy();
    }

    /**
     * @param videoTime, the time position for the key frame
     */
    public void updateEffectParams(double videoTime, double audioPower) {
        mEffectSDK.nativeUpdateEffectParams(videoTime, audioPower);
    }

    public void onSelectedEffect(int effectType) {
        mEffectSDK.nativeOnSelectedEffect(effectType);
    }

    public boolean setFilter(String filePath) {
        return mEffectSDK.nativeSetFilter(filePath);
    }

    /**
     * Takes two file paths and returns the native boolean. The progress and intensity settings for
     * it follow in the next two methods, and neither checks its range here.
     */
    public boolean setStoryboardFilter(String leftFile, String rightFile) {
        return mEffectSDK.nativeSetStoryboardFilter(leftFile, rightFile);
    }

    public void updateStoryboardProcess(float process) {
        mEffectSDK.nativeUpdateStoryboardProcess(process);
    }

    public void updateStoryboardIntensity(float left_intensity, float right_intensity) {
        mEffectSDK.nativeUpdateStoryboardIntensity(left_intensity, right_intensity);
    }

    public void setFilterForBitmap(Bitmap bitmap) {
        mEffectSDK.nativeSetFilterForBitmap(bitmap);
    }

    public void updateFilterIntensity(float intensity) {
        mEffectSDK.nativeUpdateFilterIntensity(intensity);
    }

    public void updateTransitionProgress(float progress) {
        mEffectSDK.nativeUpdateTransitionProgress(progress);
    }

    public void onSelectTransition(int transitionType) {
        mEffectSDK.nativeOnSelectTransition(transitionType);
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        mEffectSDK.nativeSetBackgroundBitmap(bitmap);
    }

    public void setBackground(String filePath) {
        mEffectSDK.nativeSetBackground(filePath);
    }

    public void setBackgroundSize(int width, int height) {
        mEffectSDK.nativeSetBackgroundSize(width, height);
    }

    public void setVideoCenterPosition(float centerX, float centerY) {
        mEffectSDK.nativeSetVideoCenterPosition(centerX, centerY);
    }

    public void setVideoScaleRatio(float scaleX, float scaleY) {
        mEffectSDK.nativeSetVideoScaleRatio(scaleX, scaleY);
    }

    public void setVideoRotation(float degree) {
        mEffectSDK.nativeSetVideoRotation(degree);
    }

    public void setMinorVideoCenterPosition(float centerX, float centerY) {
        mEffectSDK.nativeSetMinorVideoCenterPosition(centerX, centerY);
    }

    public void setMinorVideoScaleRatio(float scaleX, float scaleY) {
        mEffectSDK.nativeSetMinorVideoScaleRatio(scaleX, scaleY);
    }

    public void setMinorVideoRotation(float degree) {
        mEffectSDK.nativeSetMinorVideoRotation(degree);
    }

    public void enableBlur(boolean enable) {
        mEffectSDK.nativeEnableBlur(enable);
    }

    /**
     * Returns the int from nativeAddEffect unchanged. The actionId-based methods after it take an
     * int id and pass it on without checking it.
     */
    public int addEffect(Bitmap bitmap) {
        return mEffectSDK.nativeAddEffect(bitmap);
    }

    public void setEffectCenterPosition(int actionId, float centerX, float centerY) {
        mEffectSDK.nativeSetEffectCenterPosition(actionId, centerX, centerY);
    }

    public void setEffectScaleRatio(int actionId, float scaleX, float scaleY) {
        mEffectSDK.nativeSetEffectScaleRatio(actionId, scaleX, scaleY);
    }

    public void setEffectRotation(int actionId, float degree) {
        mEffectSDK.nativeSetEffectRotation(actionId, degree);
    }

    public void setEffectVisibility(int actionId, boolean visibility) {
        mEffectSDK.nativeSetEffectVisibility(actionId, visibility);
    }

    /**
     * Start and end times are ints, unlike the double videoTime of updateEffectParams, so
     * fractional times cannot be passed here.
     */
    public void updateEffectActionTime(int actionId, int start_time, int end_time) {
        mEffectSDK.nativeUpdateEffectActionTime(actionId, start_time, end_time);
    }

    public void removeEffect(int actionId) {
        mEffectSDK.nativeRemoveEffect(actionId);
    }

    /**
     * Applies to all overlays at once, whereas removeEffect takes a single actionId.
     */
    public void clearEffect() {
        mEffectSDK.nativeClearEffect();
    }
}
