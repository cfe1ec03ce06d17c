package se.zenleren.network.datamodels;

import dd.o_2;

import fe.j_2;

import kotlinx.coroutines.internal.n_2;

/**
 * An entity holding the password to delete account.
 */
@o_2(generateAdapter = true)
public final class DeleteAccountBody {
    /**
     * DeleteAccountBodyJsonAdapter throws on a missing or null password, so instances it builds
     * always carry a value.
     */
    public final String password;

    public DeleteAccountBody(String password) {
        j_2.f(password, "password");
        this.password = password;
    }

    @Override
    public final String toString() {
        return n_2.b(new StringBuilder("DeleteAccountBody(password="), this.password, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeleteAccountBody) && j_2.a(this.password, ((DeleteAccountBody) obj).password);
    }

    @Override
    public final int hashCode() {
        // This calls password.hashCode() directly, so password must be non-null.
        return this.password.hashCode();
    }
}
