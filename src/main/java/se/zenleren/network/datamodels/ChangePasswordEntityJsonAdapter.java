/*
 * Maps an object with the keys userId, emailAddress and validationInformationList to and from
 * ChangePasswordEntity. The two strings are read through one String adapter and the list through a
 * separate list adapter. Unlike the body adapters, nothing here is required: each field starts as
 * null, and the entity is built from whatever was read. Writing always emits all three names in
 * the same order, whatever their values are.
 */
package se.zenleren.network.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.b0_2;
import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fe.j_2;

import java.util.List;
import java.util.Objects;

import td.x_2;

public final class ChangePasswordEntityJsonAdapter extends n_2 {
    /**
     * The indices follow this order: 0 is userId, 1 is emailAddress and 2 is
     * validationInformationList.
     */
    public final q_2.a_2 options = q_2.a_2.a("userId", "emailAddress", "validationInformationList");
    public final n_2<List<ValidationInformationList>> listAdapter;
    public final n_2<String> stringAdapter;

    public ChangePasswordEntityJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        stringAdapter = moshi.c(String.class, x_2.x, "userId");
        listAdapter = moshi.c(b0_2.d(List.class, ValidationInformationList.class), x_2.x, "validationInformationList");
    }

    @Override
    public final Object a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();
        String userId = null;
        String emailAddress = null;
        List<ValidationInformationList> list = null;
        while (reader.g()) {
            int index = reader.n(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check on any of the three branches, so a null or absent
                    // userId, emailAddress or list passes straight into the entity.
                    userId = stringAdapter.a(reader);
                } else if (index == 1) {
                    emailAddress = stringAdapter.a(reader);
                } else if (index == 2) {
                    list = listAdapter.a(reader);
                }
            } else {
                // Keys that are not listed go through r and s and leave all three fields
                // untouched.
                reader.r();
                reader.s();
            }
        }
        reader.f();
        // An empty object yields an entity whose three fields are all null.
        return new ChangePasswordEntity(userId, emailAddress, list);
    }

    @Override
    public final void f(u_2 writer, Object value) {
        ChangePasswordEntity changePasswordEntity = (ChangePasswordEntity) value;
        j_2.f(writer, "writer");
        // A null entity is rejected with a NullPointerException before any name is written.
        Objects.requireNonNull(changePasswordEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("userId");
        this.stringAdapter.f(writer, changePasswordEntity.userId);
        writer.h("emailAddress");
        this.stringAdapter.f(writer, changePasswordEntity.emailAddress);
        writer.h("validationInformationList");
        this.listAdapter.f(writer, changePasswordEntity.validationInformationList);
        writer.g();
    }

    @Override
    public final String toString() {
        return o1_2.c(42, "GeneratedJsonAdapter(ChangePasswordEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
