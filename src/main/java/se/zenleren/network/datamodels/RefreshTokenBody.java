/*
 * Holds one refresh token string and compares instances by that string, with Kotlin's areEqual
 * treating two nulls as equal.
 */
package se.zenleren.network.datamodels;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


/**
 * The body class of corresponding refresh token.
 */
@JsonClass(generateAdapter = true)
public final class RefreshTokenBody {
    public final String refreshToken;

    public RefreshTokenBody(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public final String toString() {
        return new StringBuilder("RefreshTokenBody(refreshToken=").append(this.refreshToken).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RefreshTokenBody) && Intrinsics.areEqual(this.refreshToken, ((RefreshTokenBody) obj).refreshToken);
    }

    @Override
    public final int hashCode() {
        // hashCode calls refreshToken.hashCode directly, so it relies on instances being built
        // with a non-null token, as RefreshTokenBodyJsonAdapter ensures when it reads one.
        return this.refreshToken.hashCode();
    }
}
