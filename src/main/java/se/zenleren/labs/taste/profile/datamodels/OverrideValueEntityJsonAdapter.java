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
 * JSON adapter for {@link OverrideValueEntity}.
 */
public final class OverrideValueEntityJsonAdapter extends n_2<OverrideValueEntity> {
    /**
     * Case 0 is questionId and case 1 is answerId, matching this order.
     */
    public final q_2.a_2 options;

    /**
     * This single String adapter handles both keys on read and write.
     */
    public final n_2<String> questionIdAdapter;

    public OverrideValueEntityJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        this.options = q_2.a_2.a("questionId", "answerId");

        this.questionIdAdapter = moshi.c(String.class, x_2.x, "questionId");
    }

    /**
     * Both keys are required. A key given as JSON null throws inside the loop via b_2.j; a key
     * never seen throws after the loop via b_2.e. Repeated keys keep the last value.
     */
    @Override
    public final OverrideValueEntity a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();

        String questionId = null;
        String answerId = null;
        while (reader.g()) {
            switch (reader.n(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.r();
                    reader.s();
                    continue;
                case 0:
                    String parsedQuestionId = this.questionIdAdapter.a(reader);
                    if (parsedQuestionId == null) {
                        throw b_2.j("questionId", "questionId", reader);
                    }
                    questionId = parsedQuestionId;
                    continue;
                case 1:
                    String parsedAnswerId = this.questionIdAdapter.a(reader);
                    if (parsedAnswerId == null) {
                        throw b_2.j("answerId", "answerId", reader);
                    }
                    answerId = parsedAnswerId;
                    continue;
            }
        }

        reader.f();
        if (questionId == null) {
            throw b_2.e("questionId", "questionId", reader);
        }
        if (answerId == null) {
            throw b_2.e("answerId", "answerId", reader);
        }
        return new OverrideValueEntity(questionId, answerId);
    }

    /**
     * Writes questionId then answerId; a null entity throws NullPointerException.
     */
    @Override
    public final void f(u_2 writer, OverrideValueEntity value) {
        j_2.f(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();
        writer.h("questionId");
        this.questionIdAdapter.f(writer, value.questionId);

        writer.h("answerId");
        this.questionIdAdapter.f(writer, value.answerId);

        writer.g();
    }

    @Override
    public final String toString() {
        return o1_2.c(41, "GeneratedJsonAdapter(OverrideValueEntity)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
