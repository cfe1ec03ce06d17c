package se.zenleren.network.datamodels;

import dd.o_2;

import fe.j_2;

import kotlinx.coroutines.internal.n_2;

/**
 * The body class of corresponding refresh token.
 */
@o_2(generateAdapter = true)
public final class RefreshTokenBody {
    public final String refreshToken;

    /**
     * The constructor does no null check of its own. RefreshTokenBodyJsonAdapter only calls it
     * with a non-null token.
     */
    public RefreshTokenBody(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public final String toString() {
        return n_2.b(new StringBuilder("RefreshTokenBody(refreshToken="), this.refreshToken, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RefreshTokenBody) && j_2.a(this.refreshToken, ((RefreshTokenBody) obj).refreshToken);
    }

    @Override
    public final int hashCode() {
        // refreshToken must be non-null for this call to succeed.
        return this.refreshToken.hashCode();
    }
}
