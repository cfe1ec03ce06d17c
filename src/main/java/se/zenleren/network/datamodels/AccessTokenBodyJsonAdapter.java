package se.zenleren.network.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import fe.j_2;

import java.util.Objects;

import td.x_2;

/**
 * Reads and writes AccessTokenBody as a JSON object in which both userName and password are
 * required.
 */
public final class AccessTokenBodyJsonAdapter extends n_2 {
    public final q_2.a_2 options = q_2.a_2.a("userName", "password");
    public final n_2<String> stringAdapter;

    public AccessTokenBodyJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        stringAdapter = moshi.c(String.class, x_2.x, "userName");
    }

    @Override
    public final Object a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();
        String userName = null;
        String password = null;
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.g()) {
            int index = reader.n(this.options);
            // The index checks follow the order of names in options, so reordering that list would
            // swap which field gets each value.
            if (index != -1) {
                if (index == 0) {
                    userName = stringAdapter.a(reader);
                    // An explicit null fails here, during the loop. A missing key fails only after
                    // the whole object has been read.
                    if (userName == null) {
                        throw b_2.j("userName", "userName", reader);
                    }
                } else if (index == 1 && (password = stringAdapter.a(reader)) == null) {
                    throw b_2.j("password", "password", reader);
                }
            } else {
                reader.r();
                reader.s();
            }
        }
        reader.f();
        // userName is checked first, so a body missing both fields reports userName.
        if (userName == null) {
            throw b_2.e("userName", "userName", reader);
        } else if (password != null) {
            return new AccessTokenBody(userName, password);
        } else {
            throw b_2.e("password", "password", reader);
        }
    }

    @Override
    public final void f(u_2 writer, Object value) {
        AccessTokenBody accessTokenBody = (AccessTokenBody) value;
        j_2.f(writer, "writer");
        Objects.requireNonNull(accessTokenBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("userName");
        this.stringAdapter.f(writer, accessTokenBody.userName);
        writer.h("password");
        this.stringAdapter.f(writer, accessTokenBody.password);
        writer.g();
    }

    @Override
    public final String toString() {
        // 37 is the label's length: 22 characters of wrapper text plus 15 for AccessTokenBody.
        return o1_2.c(37, "GeneratedJsonAdapter(AccessTokenBody)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
