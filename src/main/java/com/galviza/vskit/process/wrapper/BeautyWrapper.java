/*
 * Wraps one BeautySDK and forwards every call to the native method of the same name, returning its
 * int result unchanged where there is one. It adds no checks or state of its own.
 */
package com.galviza.vskit.process.wrapper;

import com.galviza.vskit.process.BeautySDK;

public class BeautyWrapper {
    private final BeautySDK mBeautySDK;

    /**
     * Creating the BeautySDK here triggers its library loading, so an UnsatisfiedLinkError from a
     * missing library reaches the caller of this constructor.
     */
    public BeautyWrapper() {
        mBeautySDK = new BeautySDK();
    }

    public int onInit() {
        return mBeautySDK.onInit();
    }

    public int processTexture(int inputTexture, int textureWidth, int textureHeight) {
        return mBeautySDK.processTexture(inputTexture, textureWidth, textureHeight);
    }

    public void onDestroy() {
        mBeautySDK.onDestroy();
    }

    public void setFilter(String filePath) {
        mBeautySDK.setFilter(filePath);
    }

    public void setFilterIntensity(float intensity) {
        mBeautySDK.setFilterIntensity(intensity);
    }

    public void setDistanceFactor(float distanceFactor) {
        mBeautySDK.setDistanceFactor(distanceFactor);
    }

    public void setBlurRadius(float radius) {
        mBeautySDK.setBlurRadius(radius);
    }

    public void setBlurBeautyLevel(float blurBeautyLevel) {
        mBeautySDK.setBlurBeautyLevel(blurBeautyLevel);
    }

    public void setSkinBeautyLevel(float skinBeautyLevel) {
        mBeautySDK.setSkinBeautyLevel(skinBeautyLevel);
    }

    public void setSharpness(float sharpness) {
        mBeautySDK.setSharpness(sharpness);
    }
}
