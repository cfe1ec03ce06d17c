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
 * Reads and writes DeleteAccountBody. The password field is required.
 */
public final class DeleteAccountBodyJsonAdapter extends n_2 {
    public final q_2.a_2 options = q_2.a_2.a("password");
    public final n_2<String> stringAdapter;

    public DeleteAccountBodyJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        stringAdapter = moshi.c(String.class, x_2.x, "password");
    }

    @Override
    public final Object a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();
        String password = null;
        while (reader.g()) {
            int index = reader.n(this.options);
            if (index != -1) {
                // An explicit null password fails inside the loop. Any key other than password
                // goes to the else branch.
                if (index == 0 && (password = stringAdapter.a(reader)) == null) {
                    throw b_2.j("password", "password", reader);
                }
            } else {
                reader.r();
                reader.s();
            }
        }
        reader.f();
        // A body without a password key fails here, after the whole object has been read.
        if (password != null) {
            return new DeleteAccountBody(password);
        }
        throw b_2.e("password", "password", reader);
    }

    @Override
    public final void f(u_2 writer, Object value) {
        DeleteAccountBody deleteAccountBody = (DeleteAccountBody) value;
        j_2.f(writer, "writer");
        Objects.requireNonNull(deleteAccountBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("password");
        this.stringAdapter.f(writer, deleteAccountBody.password);
        writer.g();
    }

    @Override
    public final String toString() {
        // 39 is the label's length: 22 characters of wrapper text plus 17 for DeleteAccountBody.
        return o1_2.c(39, "GeneratedJsonAdapter(DeleteAccountBody)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
