package se.zenleren.labs.taste.profile.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.b0_2;
import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import fe.j_2;

import java.util.List;

import td.x_2;

/**
 * JSON adapter for {@link QuestionFilterEntity}.
 */
public final class QuestionFilterEntityJsonAdapter extends n_2<QuestionFilterEntity> {
    /**
     * Switch cases follow this order, 0 name through 6 values; keep both in step.
     */
    public final q_2.a_2 options;

    /**
     * nameAdapter also serves displayName and type, and lowerBoundAdapter serves upperBound; each
     * is registered under the first field's name only.
     */
    public final n_2<String> nameAdapter;
    public final n_2<Double> lowerBoundAdapter;
    public final n_2<Boolean> isEnabledAdapter;
    public final n_2<List<String>> valuesAdapter;

    public QuestionFilterEntityJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        this.options = q_2.a_2.a("name", "displayName", "type", "lowerBound", "upperBound", "isEnabled", "values");

        this.nameAdapter = moshi.c(String.class, x_2.x, "name");
        this.lowerBoundAdapter = moshi.c(Double.class, x_2.x, "lowerBound");
        this.isEnabledAdapter = moshi.c(Boolean.class, x_2.x, "isEnabled");
        this.valuesAdapter = moshi.c(b0_2.d(List.class, String.class), x_2.x, "values");
    }

    /**
     * name, displayName and type are required; lowerBound, upperBound, isEnabled and values are
     * nullable and stay null when absent. The two bounds are read independently, so either may be
     * missing and no order between them is checked here. A repeated key overwrites.
     */
    @Override
    public final QuestionFilterEntity a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();

        String name = null;
        String displayName = null;
        String type = null;
        Double lowerBound = null;
        Double upperBound = null;
        Boolean isEnabled = null;
        List<String> values = null;
        while (reader.g()) {
            switch (reader.n(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.r();
                    reader.s();
                    continue;
                case 0:
                    String parsedName = this.nameAdapter.a(reader);
                    // An explicit null for a required string throws here via b_2.j; a missing key
                    // is caught after the loop via b_2.e, which is why both checks exist.
                    if (parsedName == null) {
                        throw b_2.j("name", "name", reader);
                    }
                    name = parsedName;
                    continue;
                case 1:
                    String parsedDisplayName = this.nameAdapter.a(reader);
                    if (parsedDisplayName == null) {
                        throw b_2.j("displayName", "displayName", reader);
                    }
                    displayName = parsedDisplayName;
                    continue;
                case 2:
                    String parsedType = this.nameAdapter.a(reader);
                    if (parsedType == null) {
                        throw b_2.j("type", "type", reader);
                    }
                    type = parsedType;
                    continue;
                case 3:
                    lowerBound = this.lowerBoundAdapter.a(reader);
                    continue;
                case 4:
                    upperBound = this.lowerBoundAdapter.a(reader);
                    continue;
                case 5:
                    isEnabled = this.isEnabledAdapter.a(reader);
                    continue;
                case 6:
                    values = this.valuesAdapter.a(reader);
                    continue;
            }
        }

        reader.f();
        if (name == null) {
            throw b_2.e("name", "name", reader);
        }
        if (displayName == null) {
            throw b_2.e("displayName", "displayName", reader);
        }
        if (type == null) {
            throw b_2.e("type", "type", reader);
        }
        return new QuestionFilterEntity(name, displayName, type, lowerBound, upperBound, isEnabled, values);
    }

    /**
     * All seven keys are written in this order, with null optional values handed to their adapters
     * rather than skipped.
     */
    @Override
    public final void f(u_2 writer, QuestionFilterEntity value) {
        j_2.f(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();
        writer.h("name");
        this.nameAdapter.f(writer, value.name);

        writer.h("displayName");
        this.nameAdapter.f(writer, value.displayName);

        writer.h("type");
        this.nameAdapter.f(writer, value.type);

        writer.h("lowerBound");
        this.lowerBoundAdapter.f(writer, value.lowerBound);

        writer.h("upperBound");
        this.lowerBoundAdapter.f(writer, value.upperBound);

        writer.h("isEnabled");
        this.isEnabledAdapter.f(writer, value.isEnabled);

        writer.h("values");
        this.valuesAdapter.f(writer, value.values);

        writer.g();
    }

    @Override
    public final String toString() {
        return o1_2.c(42, "GeneratedJsonAdapter(QuestionFilterEntity)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
