/* Stand-in for process-core, the maker's GPU renderer, which is not to be had here. It draws
 * nothing: each call logs its name and arguments through android.util.Log.i with tag
 * "process-core" and returns what ../shared/SCOPE.md gives. */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>

#define B(name) Java_com_galviza_vskit_process_BeautySDK_##name
#define E(name) Java_com_galviza_vskit_process_EffectSDK_##name

typedef struct {
    jint nextActionId;
} State;

/* Logs name and each argument; types holds one letter an argument: i int, f float or double,
 * z boolean, s String, b Bitmap, a float[]. */
static void say(JNIEnv *env, const char *name, const char *types, ...) {
    char line[1024];
    int n = snprintf(line, sizeof line, "%s", name);
    va_list args;
    va_start(args, types);
    for (const char *t = types; *t && n < (int) sizeof line; t++) {
        char *at = line + n;
        size_t room = sizeof line - n;
        if (*t == 'i') {
            n += snprintf(at, room, " %d", va_arg(args, jint));
        } else if (*t == 'f') {
            n += snprintf(at, room, " %g", va_arg(args, double));
        } else if (*t == 'z') {
            n += snprintf(at, room, " %s", va_arg(args, int) ? "true" : "false");
        } else {
            jobject o = va_arg(args, jobject);
            if (o == NULL) {
                n += snprintf(at, room, " null");
            } else if (*t == 's') {
                const char *s = (*env)->GetStringUTFChars(env, o, NULL);
                n += snprintf(at, room, " %s", s);
                (*env)->ReleaseStringUTFChars(env, o, s);
            } else if (*t == 'a') {
                n += snprintf(at, room, " [%d]", (*env)->GetArrayLength(env, o));
            } else {
                jclass c = (*env)->GetObjectClass(env, o);
                jint w = (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, c, "getWidth", "()I"));
                jint h = (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, c, "getHeight", "()I"));
                n += snprintf(at, room, " %dx%d", w, h);
            }
        }
    }
    va_end(args);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "process-core"),
                                (*env)->NewStringUTF(env, line));
}

static jfieldID context(JNIEnv *env, jobject self) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "mNativeContext", "J");
}

static jint init(JNIEnv *env, jobject self) {
    State *state = calloc(1, sizeof(State));
    state->nextActionId = 1;
    (*env)->SetLongField(env, self, context(env, self), (jlong) (intptr_t) state);
    return 0;
}

static void destroy(JNIEnv *env, jobject self) {
    jfieldID field = context(env, self);
    free((State *) (intptr_t) (*env)->GetLongField(env, self, field));
    (*env)->SetLongField(env, self, field, 0);
}

static jboolean readable(JNIEnv *env, jstring path) {
    if (path == NULL) {
        return JNI_FALSE;
    }
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    FILE *file = fopen(p, "r");
    (*env)->ReleaseStringUTFChars(env, path, p);
    if (file == NULL) {
        return JNI_FALSE;
    }
    fclose(file);
    return JNI_TRUE;
}

/* BeautySDK */

JNIEXPORT jint JNICALL B(onInit)(JNIEnv *env, jobject self) {
    say(env, "onInit", "");
    return init(env, self);
}

JNIEXPORT jint JNICALL B(processTexture)(JNIEnv *env, jobject self, jint texture, jint width, jint height) {
    say(env, "processTexture", "iii", texture, width, height);
    return texture;
}

JNIEXPORT void JNICALL B(onDestroy)(JNIEnv *env, jobject self) {
    say(env, "onDestroy", "");
    destroy(env, self);
}

JNIEXPORT void JNICALL B(setFilter)(JNIEnv *env, jobject self, jstring path) {
    say(env, "setFilter", "s", path);
}

JNIEXPORT void JNICALL B(setFilterIntensity)(JNIEnv *env, jobject self, jfloat v) {
    say(env, "setFilterIntensity", "f", v);
}

JNIEXPORT void JNICALL B(setDistanceFactor)(JNIEnv *env, jobject self, jfloat v) {
    say(env, "setDistanceFactor", "f", v);
}

JNIEXPORT void JNICALL B(setBlurRadius)(JNIEnv *env, jobject self, jfloat v) {
    say(env, "setBlurRadius", "f", v);
}

JNIEXPORT void JNICALL B(setBlurBeautyLevel)(JNIEnv *env, jobject self, jfloat v) {
    say(env, "setBlurBeautyLevel", "f", v);
}

JNIEXPORT void JNICALL B(setSkinBeautyLevel)(JNIEnv *env, jobject self, jfloat v) {
    say(env, "setSkinBeautyLevel", "f", v);
}

JNIEXPORT void JNICALL B(setSharpness)(JNIEnv *env, jobject self, jfloat v) {
    say(env, "setSharpness", "f", v);
}

/* EffectSDK */

JNIEXPORT jint JNICALL E(nativeOnInit)(JNIEnv *env, jobject self) {
    say(env, "nativeOnInit", "");
    return init(env, self);
}

JNIEXPORT void JNICALL E(nativeOnDestroy)(JNIEnv *env, jobject self) {
    say(env, "nativeOnDestroy", "");
    destroy(env, self);
}

JNIEXPORT void JNICALL E(nativeSetInputTextureType)(JNIEnv *env, jobject self, jint type) {
    say(env, "nativeSetInputTextureType", "i", type);
}

JNIEXPORT jint JNICALL E(nativeOnDrawFrame)(JNIEnv *env, jobject self, jint texture, jint width, jint height) {
    say(env, "nativeOnDrawFrame", "iii", texture, width, height);
    return texture;
}

JNIEXPORT jint JNICALL E(nativeOnDrawFrame2)(JNIEnv *env, jobject self, jint texture, jint width, jint height,
                                             jfloatArray mvp) {
    say(env, "nativeOnDrawFrame2", "iiia", texture, width, height, mvp);
    return texture;
}

JNIEXPORT jint JNICALL E(nativeOnDrawFrameToTexture)(JNIEnv *env, jobject self, jint texture, jint width,
                                                     jint height, jint output, jint outputWidth,
                                                     jint outputHeight) {
    say(env, "nativeOnDrawFrameToTexture", "iiiiii", texture, width, height, output, outputWidth, outputHeight);
    return output;
}

JNIEXPORT jint JNICALL E(nativeOnDrawFrameToTexture2)(JNIEnv *env, jobject self, jint texture, jint width,
                                                      jint height, jfloatArray transform, jint output,
                                                      jint outputWidth, jint outputHeight, jfloatArray mvp) {
    say(env, "nativeOnDrawFrameToTexture2", "iiiaiiia", texture, width, height, transform, output, outputWidth,
        outputHeight, mvp);
    return output;
}

JNIEXPORT jint JNICALL E(nativeOnProcessTexture)(JNIEnv *env, jobject self, jint texture, jint width, jint height) {
    say(env, "nativeOnProcessTexture", "iii", texture, width, height);
    return texture;
}

JNIEXPORT void JNICALL E(nativeSetMattingMaskSize)(JNIEnv *env, jobject self, jint width, jint height) {
    say(env, "nativeSetMattingMaskSize", "ii", width, height);
}

JNIEXPORT jint JNICALL E(nativeOnDrawMattingMask)(JNIEnv *env, jobject self, jint origin, jint mask, jint width,
                                                  jint height) {
    say(env, "nativeOnDrawMattingMask", "iiii", origin, mask, width, height);
    return origin;
}

JNIEXPORT jboolean JNICALL E(nativeSetEffectSticker)(JNIEnv *env, jobject self, jstring path) {
    say(env, "nativeSetEffectSticker", "s", path);
    return readable(env, path);
}

JNIEXPORT void JNICALL E(nativeUpdateEffectParams)(JNIEnv *env, jobject self, jdouble videoTime,
                                                   jdouble audioPower) {
    say(env, "nativeUpdateEffectParams", "ff", videoTime, audioPower);
}

JNIEXPORT void JNICALL E(nativeOnSelectedEffect)(JNIEnv *env, jobject self, jint type) {
    say(env, "nativeOnSelectedEffect", "i", type);
}

JNIEXPORT jboolean JNICALL E(nativeSetFilter)(JNIEnv *env, jobject self, jstring path) {
    say(env, "nativeSetFilter", "s", path);
    return readable(env, path);
}

JNIEXPORT jboolean JNICALL E(nativeSetStoryboardFilter)(JNIEnv *env, jobject self, jstring left, jstring right) {
    say(env, "nativeSetStoryboardFilter", "ss", left, right);
    return readable(env, left) && readable(env, right);
}

JNIEXPORT void JNICALL E(nativeUpdateStoryboardProcess)(JNIEnv *env, jobject self, jfloat v) {
    say(env, "nativeUpdateStoryboardProcess", "f", v);
}

JNIEXPORT void JNICALL E(nativeUpdateStoryboardIntensity)(JNIEnv *env, jobject self, jfloat left, jfloat right) {
    say(env, "nativeUpdateStoryboardIntensity", "ff", left, right);
}

JNIEXPORT void JNICALL E(nativeSetFilterForBitmap)(JNIEnv *env, jobject self, jobject bitmap) {
    say(env, "nativeSetFilterForBitmap", "b", bitmap);
}

JNIEXPORT void JNICALL E(nativeUpdateFilterIntensity)(JNIEnv *env, jobject self, jfloat v) {
    say(env, "nativeUpdateFilterIntensity", "f", v);
}

JNIEXPORT void JNICALL E(nativeUpdateTransitionProgress)(JNIEnv *env, jobject self, jfloat v) {
    say(env, "nativeUpdateTransitionProgress", "f", v);
}

JNIEXPORT void JNICALL E(nativeOnSelectTransition)(JNIEnv *env, jobject self, jint type) {
    say(env, "nativeOnSelectTransition", "i", type);
}

JNIEXPORT void JNICALL E(nativeSetBackgroundBitmap)(JNIEnv *env, jobject self, jobject bitmap) {
    say(env, "nativeSetBackgroundBitmap", "b", bitmap);
}

JNIEXPORT void JNICALL E(nativeSetBackground)(JNIEnv *env, jobject self, jstring path) {
    say(env, "nativeSetBackground", "s", path);
}

JNIEXPORT void JNICALL E(nativeSetBackgroundSize)(JNIEnv *env, jobject self, jint width, jint height) {
    say(env, "nativeSetBackgroundSize", "ii", width, height);
}

JNIEXPORT void JNICALL E(nativeSetVideoCenterPosition)(JNIEnv *env, jobject self, jfloat x, jfloat y) {
    say(env, "nativeSetVideoCenterPosition", "ff", x, y);
}

JNIEXPORT void JNICALL E(nativeSetVideoScaleRatio)(JNIEnv *env, jobject self, jfloat x, jfloat y) {
    say(env, "nativeSetVideoScaleRatio", "ff", x, y);
}

JNIEXPORT void JNICALL E(nativeSetVideoRotation)(JNIEnv *env, jobject self, jfloat degree) {
    say(env, "nativeSetVideoRotation", "f", degree);
}

JNIEXPORT void JNICALL E(nativeSetMinorVideoCenterPosition)(JNIEnv *env, jobject self, jfloat x, jfloat y) {
    say(env, "nativeSetMinorVideoCenterPosition", "ff", x, y);
}

JNIEXPORT void JNICALL E(nativeSetMinorVideoScaleRatio)(JNIEnv *env, jobject self, jfloat x, jfloat y) {
    say(env, "nativeSetMinorVideoScaleRatio", "ff", x, y);
}

JNIEXPORT void JNICALL E(nativeSetMinorVideoRotation)(JNIEnv *env, jobject self, jfloat degree) {
    say(env, "nativeSetMinorVideoRotation", "f", degree);
}

JNIEXPORT void JNICALL E(nativeEnableBlur)(JNIEnv *env, jobject self, jboolean enable) {
    say(env, "nativeEnableBlur", "z", enable);
}

JNIEXPORT jint JNICALL E(nativeAddEffect)(JNIEnv *env, jobject self, jobject bitmap) {
    say(env, "nativeAddEffect", "b", bitmap);
    State *state = (State *) (intptr_t) (*env)->GetLongField(env, self, context(env, self));
    return state == NULL ? -1 : state->nextActionId++;
}

JNIEXPORT void JNICALL E(nativeSetEffectCenterPosition)(JNIEnv *env, jobject self, jint id, jfloat x, jfloat y) {
    say(env, "nativeSetEffectCenterPosition", "iff", id, x, y);
}

JNIEXPORT void JNICALL E(nativeSetEffectScaleRatio)(JNIEnv *env, jobject self, jint id, jfloat x, jfloat y) {
    say(env, "nativeSetEffectScaleRatio", "iff", id, x, y);
}

JNIEXPORT void JNICALL E(nativeSetEffectRotation)(JNIEnv *env, jobject self, jint id, jfloat degree) {
    say(env, "nativeSetEffectRotation", "if", id, degree);
}

JNIEXPORT void JNICALL E(nativeSetEffectVisibility)(JNIEnv *env, jobject self, jint id, jboolean visibility) {
    say(env, "nativeSetEffectVisibility", "iz", id, visibility);
}

JNIEXPORT void JNICALL E(nativeUpdateEffectActionTime)(JNIEnv *env, jobject self, jint id, jint start, jint end) {
    say(env, "nativeUpdateEffectActionTime", "iii", id, start, end);
}

JNIEXPORT void JNICALL E(nativeRemoveEffect)(JNIEnv *env, jobject self, jint id) {
    say(env, "nativeRemoveEffect", "i", id);
}

JNIEXPORT void JNICALL E(nativeClearEffect)(JNIEnv *env, jobject self) {
    say(env, "nativeClearEffect", "");
}
