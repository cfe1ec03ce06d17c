/*
 * Converts LabNotice to and from JSON, delegating each field's value to an adapter for LabId or
 * LabType obtained from the moshi argument. Reading accepts the keys in any order and leaves
 * unknown keys out of the result. It requires both keys to be present with non-null values.
 * Writing emits both keys, "id" first.
 */
package se.zenleren.labs.common.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import fe.j_2;

import labmodels.LabId;
import labmodels.LabType;

import td.x_2;

public final class LabNoticeJsonAdapter extends n_2<LabNotice> {

    public final q_2.a_2 options;
    public final n_2<LabId> idAdapter;
    public final n_2<LabType> typeAdapter;

    public LabNoticeJsonAdapter(y_2 moshi) {
        super();
        j_2.f(moshi, "moshi");
        // The key order here fixes the indexes used when reading: "id" is 0 and "type" is 1.
        this.options = q_2.a_2.a("id", "type");
        this.idAdapter = moshi.c(LabId.class, x_2.x, "id");
        this.typeAdapter = moshi.c(LabType.class, x_2.x, "type");
    }

    @Override
    public LabNotice a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();
        LabId id = null;
        LabType type = null;

        // If a key repeats, the later value wins, because each read overwrites the local variable.
        while (reader.g()) {
            int selectName = reader.n(this.options);
            // -1 means the name matches neither entry in options. Such an entry goes to reader.r
            // and reader.s rather than to a field adapter.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        type = typeAdapter.a(reader);
                        // A key present with a null value fails at once through b_2.j. A key that
                        // never appears fails after the loop through b_2.e instead.
                        if (type == null) {
                            throw b_2.j("type", "type", reader);
                        }
                    }
                } else {
                    id = idAdapter.a(reader);
                    if (id == null) {
                        throw b_2.j("id", "id", reader);
                    }
                }
            } else {
                reader.r();
                reader.s();
            }
        }
        reader.f();
        if (id == null) {
            throw b_2.e("id", "id", reader);
        }
        if (type == null) {
            throw b_2.e("type", "type", reader);
        }
        return new LabNotice(id, type);
    }

    @Override
    public void f(u_2 writer, LabNotice value_) {
        j_2.f(writer, "writer");
        // This adapter cannot write null directly; the message points callers to nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.h("id");
        this.idAdapter.f(writer, value_.id);
        writer.h("type");
        this.typeAdapter.f(writer, value_.type);
        writer.g();
    }

    @Override
    public String toString() {
        return o1_2.c(31, "GeneratedJsonAdapter(LabNotice)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
