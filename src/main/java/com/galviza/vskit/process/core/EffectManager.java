/*
 * Gives callers one object for the effect pipeline. Each method forwards its arguments to the
 * EffectWrapper created in the constructor and returns that wrapper's result unchanged where there
 * is one; the wrapper in turn calls one native method of EffectSDK. No state is kept here beyond
 * the wrapper, so call order and argument checks are left to the layers below. Only part of
 * EffectWrapper is forwarded: its storyboard, matting, sticker and onProcessTexture calls are
 * reachable only through the wrapper itself.
 */
package com.galviza.vskit.process.core;

import android.graphics.Bitmap;

import com.galviza.vskit.process.wrapper.EffectWrapper;

public final class EffectManager {
    /**
     * Assigned only in the constructor; each manager has its own wrapper and therefore its own
     * EffectSDK instance.
     */
    private EffectWrapper mEffectWrapper;

    /**
     * Constructing the wrapper creates an EffectSDK, and the first use of that class loads the
     * native libraries. A missing library therefore surfaces from this constructor as an
     * UnsatisfiedLinkError.
     */
    public EffectManager() {
        mEffectWrapper = new EffectWrapper();
    }

    public int onInitEffect() {
        return mEffectWrapper.onInit();
    }

    public void setInputTextureType(int inputTextureType) {
        mEffectWrapper.setInputTextureType(inputTextureType);
    }

    /**
     * Java picks among the four onDrawFrame overloads by argument list. This three-int form
     * reaches nativeOnDrawFrame, the form with an MVP matrix reaches nativeOnDrawFrame2, and the
     * six-int and eight-argument forms reach the ToTexture and ToTexture2 natives.
     */
    public int onDrawFrame(int inputTexture, int textureWidth, int textureHeight) {
        return mEffectWrapper.onDrawFrame(inputTexture, textureWidth, textureHeight);
    }

    public int onDrawFrame(int inputTexture, int textureWidth, int textureHeight, float[] mvpMatrix) {
        return mEffectWrapper.onDrawFrame(inputTexture, textureWidth, textureHeight, mvpMatrix);
    }

    /**
     * For example, onDrawFrame(tex, 1280, 720, out, 640, 360) selects this overload and hands all
     * six ints, in the same order, to nativeOnDrawFrameToTexture.
     */
    public int onDrawFrame(int inputTexture, int inputWidth, int inputHeight, int outputTexture,
                           int outputWidth, int outputHeight) {
        return mEffectWrapper.onDrawFrame(inputTexture, inputWidth, inputHeight,
                outputTexture, outputWidth, outputHeight);
    }

    public int onDrawFrame(int inputTexture, int inputWidth, int inputHeight, float[] transformMatrix,
                           int outputTexture, int outputWidth, int outputHeight, float[] mvpMatrix) {
        return mEffectWrapper.onDrawFrame(inputTexture, inputWidth, inputHeight, transformMatrix,
                outputTexture, outputWidth, outputHeight, mvpMatrix);
    }

    public void onDestroy() {
        mEffectWrapper.onDestroy();
    }

    public void updateEffectParams(double videoTime, double audioPower) {
        mEffectWrapper.updateEffectParams(videoTime, audioPower);
    }

    /**
     * The int is passed on as is. The effect codes this package defines are EffectConstant's MODE_
     * values, such as 3 for MODE_GHOST, which getEffectItems("ghost") returns.
     */
    public void onSelectedEffect(int effect) {
        mEffectWrapper.onSelectedEffect(effect);
    }

    public boolean setFilter(String filePath) {
        return mEffectWrapper.setFilter(filePath);
    }

    public void setFilterForBitmap(Bitmap bitmap) {
        mEffectWrapper.setFilterForBitmap(bitmap);
    }

    public void updateFilterIntensity(float intensity) {
        mEffectWrapper.updateFilterIntensity(intensity);
    }

    public void updateTransitionProgress(float progress) {
        mEffectWrapper.updateTransitionProgress(progress);
    }

    /**
     * TransitionItems defines the int codes 0 to 19 named for transitions; nothing here checks
     * that the value is in that range.
     */
    public void onSelectTransition(int transitionType) {
        mEffectWrapper.onSelectTransition(transitionType);
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        mEffectWrapper.setBackgroundBitmap(bitmap);
    }

    public void setBackground(String filePath) {
        mEffectWrapper.setBackground(filePath);
    }

    public void setBackgroundSize(int width, int height) {
        mEffectWrapper.setBackgroundSize(width, height);
    }

    public void setVideoCenterPosition(float centerX, float centerY) {
        mEffectWrapper.setVideoCenterPosition(centerX, centerY);
    }

    public void setVideoScaleRatio(float scaleX, float scaleY) {
        mEffectWrapper.setVideoScaleRatio(scaleX, scaleY);
    }

    public void setVideoRotation(float degree) {
        mEffectWrapper.setVideoRotation(degree);
    }

    public void setMinorVideoCenterPosition(float centerX, float centerY) {
        mEffectWrapper.setMinorVideoCenterPosition(centerX, centerY);
    }

    public void setMinorVideoScaleRatio(float scaleX, float scaleY) {
        mEffectWrapper.setMinorVideoScaleRatio(scaleX, scaleY);
    }

    public void setMinorVideoRotation(float degree) {
        mEffectWrapper.setMinorVideoRotation(degree);
    }

    public void enableBlur(boolean enable) {
        mEffectWrapper.enableBlur(enable);
    }

    public int addEffect(Bitmap bitmap) {
        return mEffectWrapper.addEffect(bitmap);
    }

    public void setEffectCenterPosition(int actionId, float centerX, float centerY) {
        mEffectWrapper.setEffectCenterPosition(actionId, centerX, centerY);
    }

    public void setEffectScaleRatio(int actionId, float scaleX, float scaleY) {
        mEffectWrapper.setEffectScaleRatio(actionId, scaleX, scaleY);
    }

    public void setEffectRotation(int actionId, float degree) {
        mEffectWrapper.setEffectRotation(actionId, degree);
    }

    public void setEffectVisibility(int actionId, boolean visibility) {
        mEffectWrapper.setEffectVisibility(actionId, visibility);
    }

    public void updateEffectActionTime(int actionId, int start_time, int end_time) {
        mEffectWrapper.updateEffectActionTime(actionId, start_time, end_time);
    }

    public void removeEffect(int actionId) {
        mEffectWrapper.removeEffect(actionId);
    }

    public void clearEffect() {
        mEffectWrapper.clearEffect();
    }
}
