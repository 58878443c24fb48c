/* Stand-in for the game's native library libMyGame.so (the Cocos2d-x game in C++): only the JNI entry that
 * AdSDK declares. It logs the result it is given through android.util.Log. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_torlaria_ad_AdSDK_rewardedClosed(JNIEnv *env, jclass cls, jint result) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    char text[32];
    snprintf(text, sizeof text, "rewardedClosed: %d", (int) result);
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "MyGame"), (*env)->NewStringUTF(env, text));
}
