/*
 * Declares native beauty-processing calls into the process-core library. BeautyWrapper owns one
 * instance and forwards calls to it unchanged.
 */
package com.galviza.vskit.process;

public class BeautySDK {
    static {
        System.loadLibrary("c++_shared");
        System.loadLibrary("process-core");
    }

    /**
     * Never assigned in Java, so it stays 0 unless native code sets it.
     */
    private long mNativeContext;

    public native int onInit();

    public native int processTexture(int inputTexture, int textureWidth, int textureHeight);

    public native void onDestroy();

    public native void setFilter(String filePath);

    public native void setFilterIntensity(float intensity);

    public native void setDistanceFactor(float distanceFactor);

    public native void setBlurRadius(float radius);

    public native void setBlurBeautyLevel(float blurBeautyLevel);

    public native void setSkinBeautyLevel(float skinBeautyLevel);

    public native void setSharpness(float sharpness);
}
