/*
 * Maps an object with the keys newPassword and oldPassword to and from ChangePasswordBody through
 * the n_2, q_2 and u_2 types. Reading with a takes each key's index from options, stores the
 * matching string, and builds the body only when both strings are non-null after the loop. Writing
 * with f emits the names through writer.h, newPassword first and then oldPassword.
 */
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

public final class ChangePasswordBodyJsonAdapter extends n_2 {
    /**
     * The order of these names sets the indices: newPassword is 0 and oldPassword is 1. Any key
     * not listed gives -1 and falls to the else branch.
     */
    public final q_2.a_2 options = q_2.a_2.a("newPassword", "oldPassword");
    public final n_2<String> stringAdapter;

    public ChangePasswordBodyJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        stringAdapter = moshi.c(String.class, x_2.x, "newPassword");
    }

    @Override
    public final Object a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();
        String newPassword = null;
        String oldPassword = null;
        // A repeated key overwrites its earlier value.
        while (reader.g()) {
            int index = reader.n(this.options);
            if (index != -1) {
                if (index == 0) {
                    newPassword = stringAdapter.a(reader);
                    // A null string for a matched key throws at once via b_2.j, before any later
                    // keys are read.
                    if (newPassword == null) {
                        throw b_2.j("newPassword", "newPassword", reader);
                    }
                } else if (index == 1 && (oldPassword = stringAdapter.a(reader)) == null) {
                    throw b_2.j("oldPassword", "oldPassword", reader);
                }
            } else {
                // Keys outside options take this branch, so none of their values reach the body.
                reader.r();
                reader.s();
            }
        }
        reader.f();
        // This check runs after the loop and tests newPassword first, so when both keys are
        // missing the b_2.e error names newPassword.
        if (newPassword == null) {
            throw b_2.e("newPassword", "newPassword", reader);
        } else if (oldPassword != null) {
            return new ChangePasswordBody(newPassword, oldPassword);
        } else {
            throw b_2.e("oldPassword", "oldPassword", reader);
        }
    }

    @Override
    public final void f(u_2 writer, Object value) {
        ChangePasswordBody changePasswordBody = (ChangePasswordBody) value;
        j_2.f(writer, "writer");
        // A null value stops writing with a NullPointerException before any name is emitted.
        Objects.requireNonNull(changePasswordBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("newPassword");
        this.stringAdapter.f(writer, changePasswordBody.newPassword);
        writer.h("oldPassword");
        this.stringAdapter.f(writer, changePasswordBody.oldPassword);
        writer.g();
    }

    @Override
    public final String toString() {
        return o1_2.c(40, "GeneratedJsonAdapter(ChangePasswordBody)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
