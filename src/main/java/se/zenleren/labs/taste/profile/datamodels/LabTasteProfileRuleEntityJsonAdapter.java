package se.zenleren.labs.taste.profile.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import fe.j_2;

import td.x_2;

/**
 * JSON adapter for {@link LabTasteProfileRuleEntity}.
 */
public final class LabTasteProfileRuleEntityJsonAdapter extends n_2<LabTasteProfileRuleEntity> {
    /**
     * Switch cases in a() follow this order: 0 answerId, 1 minCount, 2 maxCount.
     */
    public final q_2.a_2 options;

    public final n_2<String> answerIdAdapter;
    public final n_2<Integer> countAdapter;

    public LabTasteProfileRuleEntityJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        this.options = q_2.a_2.a("answerId", "minCount", "maxCount");

        this.answerIdAdapter = moshi.c(String.class, x_2.x, "answerId");
        // Requested under the name "minCount" but also used for maxCount; both are nullable
        // Integers.
        this.countAdapter = moshi.c(Integer.class, x_2.x, "minCount");
    }

    /**
     * answerId is required; minCount and maxCount stay null when absent or given as null, and no
     * relation between them is checked here.
     */
    @Override
    public final LabTasteProfileRuleEntity a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();

        String answerId = null;
        Integer minCount = null;
        Integer maxCount = null;
        while (reader.g()) {
            switch (reader.n(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.r();
                    reader.s();
                    continue;
                case 0:
                    String parsedAnswerId = this.answerIdAdapter.a(reader);
                    // An explicit null is rejected here via b_2.j; an absent key is rejected after
                    // the loop via b_2.e.
                    if (parsedAnswerId == null) {
                        throw b_2.j("answerId", "answerId", reader);
                    }
                    answerId = parsedAnswerId;
                    continue;
                case 1:
                    minCount = this.countAdapter.a(reader);
                    continue;
                case 2:
                    maxCount = this.countAdapter.a(reader);
                    continue;
            }
        }

        reader.f();
        if (answerId == null) {
            throw b_2.e("answerId", "answerId", reader);
        }
        return new LabTasteProfileRuleEntity(answerId, minCount, maxCount);
    }

    /**
     * Writes all three keys, with null counts passed to countAdapter rather than omitted.
     */
    @Override
    public final void f(u_2 writer, LabTasteProfileRuleEntity value) {
        j_2.f(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();
        writer.h("answerId");
        this.answerIdAdapter.f(writer, value.answerId);

        writer.h("minCount");
        this.countAdapter.f(writer, value.minCount);

        writer.h("maxCount");
        this.countAdapter.f(writer, value.maxCount);

        writer.g();
    }

    @Override
    public final String toString() {
        return o1_2.c(47, "GeneratedJsonAdapter(LabTasteProfileRuleEntity)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
