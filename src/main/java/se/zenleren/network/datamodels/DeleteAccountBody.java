/*
 * Holds the single password string sent to delete an account, with equality based on that string.
 * The constructor rejects null, so every instance carries a non-null password, and that is what
 * lets hashCode call password.hashCode directly.
 */
package se.zenleren.network.datamodels;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


/**
 * An entity holding the password to delete account.
 */
@JsonClass(generateAdapter = true)
public final class DeleteAccountBody {
    public final String password;

    public DeleteAccountBody(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeleteAccountBody(password=").append(this.password).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two bodies are equal when their passwords are equal. The class is final, so the
        // instanceof test cannot admit a subclass.
        return (obj instanceof DeleteAccountBody) && Intrinsics.areEqual(this.password, ((DeleteAccountBody) obj).password);
    }

    @Override
    public final int hashCode() {
        return this.password.hashCode();
    }
}
