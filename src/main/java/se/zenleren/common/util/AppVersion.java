package se.zenleren.common.util;

import androidx.annotation.NonNull;

/**
 * The running build's version. A Java interface, so Kotlin callers may read isDebug both as a
 * property and as a call.
 */
public interface AppVersion {

    boolean isDebug();

    @NonNull
    String getName();

    int getCode();
}
