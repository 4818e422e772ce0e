/*
 * Stand-in for Android Studio's Instant Run runtime, which no registry serves. Only the member that
 * the app's hooks call is here. Nothing in this build sets a $change field, so every hook stays
 * dormant.
 */
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String methodSignature, Object... args);
}
