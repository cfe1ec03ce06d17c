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

/**
 * Reads and writes DeleteAccountEntity. Both fields are optional, and a missing key or an explicit
 * null leaves the field null.
 */
public final class DeleteAccountEntityJsonAdapter extends n_2 {
    public final n_2<Boolean> booleanAdapter;
    public final q_2.a_2 options = q_2.a_2.a("containsError", "validationInformationList");
    public final n_2<List<ValidationInformationList>> listAdapter;

    public DeleteAccountEntityJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        booleanAdapter = moshi.c(Boolean.class, x_2.x, "containsError");
        listAdapter = moshi.c(b0_2.d(List.class, ValidationInformationList.class), x_2.x, "validationInformationList");
    }

    @Override
    public final Object a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();
        Boolean containsError = null;
        List<ValidationInformationList> list = null;
        while (reader.g()) {
            int index = reader.n(this.options);
            // Indices follow the order of names in options, with containsError first.
            if (index != -1) {
                if (index == 0) {
                    containsError = this.booleanAdapter.a(reader);
                } else if (index == 1) {
                    list = this.listAdapter.a(reader);
                }
            } else {
                reader.r();
                reader.s();
            }
        }
        reader.f();
        // This is built even from an empty object, in which case both fields are null.
        return new DeleteAccountEntity(containsError, list);
    }

    @Override
    public final void f(u_2 writer, Object value) {
        DeleteAccountEntity deleteAccountEntity = (DeleteAccountEntity) value;
        j_2.f(writer, "writer");
        Objects.requireNonNull(deleteAccountEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("containsError");
        this.booleanAdapter.f(writer, deleteAccountEntity.containsError);
        writer.h("validationInformationList");
        this.listAdapter.f(writer, deleteAccountEntity.validationInformationList);
        writer.g();
    }

    @Override
    public final String toString() {
        // 41 is the label's length: 22 characters of wrapper text plus 19 for DeleteAccountEntity.
        return o1_2.c(41, "GeneratedJsonAdapter(DeleteAccountEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
