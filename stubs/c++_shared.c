/* Stand-in for the C++ runtime that the native renderer process-core links against, which is not
 * to be had here: an empty library, so that BeautySDK and EffectSDK load libraries in their order. */
