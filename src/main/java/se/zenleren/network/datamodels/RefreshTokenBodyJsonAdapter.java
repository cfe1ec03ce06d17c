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
 * Reads and writes RefreshTokenBody. The refreshToken field is required.
 */
public final class RefreshTokenBodyJsonAdapter extends n_2 {
    public final q_2.a_2 options = q_2.a_2.a("refreshToken");
    public final n_2<String> stringAdapter;

    public RefreshTokenBodyJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        stringAdapter = moshi.c(String.class, x_2.x, "refreshToken");
    }

    @Override
    public final Object a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();
        String refreshToken = null;
        while (reader.g()) {
            int index = reader.n(this.options);
            if (index != -1) {
                // An explicit null token fails inside the loop, before the rest of the object is
                // read.
                if (index == 0 && (refreshToken = stringAdapter.a(reader)) == null) {
                    throw b_2.j("refreshToken", "refreshToken", reader);
                }
            } else {
                reader.r();
                reader.s();
            }
        }
        reader.f();
        // A missing refreshToken key fails only here, after the closing of the object.
        if (refreshToken != null) {
            return new RefreshTokenBody(refreshToken);
        }
        throw b_2.e("refreshToken", "refreshToken", reader);
    }

    @Override
    public final void f(u_2 writer, Object value) {
        RefreshTokenBody refreshTokenBody = (RefreshTokenBody) value;
        j_2.f(writer, "writer");
        Objects.requireNonNull(refreshTokenBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("refreshToken");
        this.stringAdapter.f(writer, refreshTokenBody.refreshToken);
        writer.g();
    }

    @Override
    public final String toString() {
        // 38 is the label's length: 22 characters of wrapper text plus 16 for RefreshTokenBody.
        return o1_2.c(38, "GeneratedJsonAdapter(RefreshTokenBody)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
