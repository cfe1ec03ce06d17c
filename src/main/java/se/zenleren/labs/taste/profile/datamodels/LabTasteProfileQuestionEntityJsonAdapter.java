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
 * JSON adapter for {@link LabTasteProfileQuestionEntity}.
 */
public final class LabTasteProfileQuestionEntityJsonAdapter extends n_2<LabTasteProfileQuestionEntity> {
    /**
     * Case numbers in a() are positions in this name list, so reordering or inserting names must
     * be matched by renumbering the switch.
     */
    public final q_2.a_2 options;

    /**
     * idAdapter also reads and writes "text", and headerAdapter serves all five optional string
     * fields; a field that changes type needs its own adapter.
     */
    public final n_2<String> idAdapter;
    public final n_2<String> headerAdapter;
    public final n_2<List<LabTasteProfileAnswerEntity>> answersAdapter;

    public LabTasteProfileQuestionEntityJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        this.options = q_2.a_2.a("id", "text", "header", "questionHighlight", "backgroundImage", "descriptionTitle", "descriptionText", "answers");

        this.idAdapter = moshi.c(String.class, x_2.x, "id");
        this.headerAdapter = moshi.c(String.class, x_2.x, "header");
        this.answersAdapter = moshi.c(b0_2.d(List.class, LabTasteProfileAnswerEntity.class), x_2.x, "answers");
    }

    /**
     * Only id and text are required. The five optional strings and answers stay null when absent,
     * and an explicit JSON null is accepted for them. A repeated key overwrites the earlier value.
     */
    @Override
    public final LabTasteProfileQuestionEntity a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();

        String id = null;
        String text = null;
        String header = null;
        String questionHighlight = null;
        String backgroundImage = null;
        String descriptionTitle = null;
        String descriptionText = null;
        List<LabTasteProfileAnswerEntity> answers = null;
        while (reader.g()) {
            switch (reader.n(this.options)) {
                case -1:
                    // Key not among the options: skip it.
                    reader.r();
                    reader.s();
                    continue;
                case 0:
                    String parsedId = this.idAdapter.a(reader);
                    // An explicit null for a required key fails here through b_2.j, even if a
                    // valid value came earlier; a missing key fails after the loop through b_2.e
                    // instead.
                    if (parsedId == null) {
                        throw b_2.j("id", "id", reader);
                    }
                    id = parsedId;
                    continue;
                case 1:
                    String parsedText = this.idAdapter.a(reader);
                    if (parsedText == null) {
                        throw b_2.j("text", "text", reader);
                    }
                    text = parsedText;
                    continue;
                case 2:
                    header = this.headerAdapter.a(reader);
                    continue;
                case 3:
                    questionHighlight = this.headerAdapter.a(reader);
                    continue;
                case 4:
                    backgroundImage = this.headerAdapter.a(reader);
                    continue;
                case 5:
                    descriptionTitle = this.headerAdapter.a(reader);
                    continue;
                case 6:
                    descriptionText = this.headerAdapter.a(reader);
                    continue;
                case 7:
                    answers = this.answersAdapter.a(reader);
                    continue;
            }
        }

        reader.f();
        if (id == null) {
            throw b_2.e("id", "id", reader);
        }
        if (text == null) {
            throw b_2.e("text", "text", reader);
        }
        return new LabTasteProfileQuestionEntity(id, text, header, questionHighlight, backgroundImage, descriptionTitle, descriptionText, answers);
    }

    /**
     * Every key is written, in this fixed order, including optional ones whose value is null; a
     * null entity throws instead.
     */
    @Override
    public final void f(u_2 writer, LabTasteProfileQuestionEntity value) {
        j_2.f(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();
        writer.h("id");
        this.idAdapter.f(writer, value.id);

        writer.h("text");
        this.idAdapter.f(writer, value.text);

        writer.h("header");
        this.headerAdapter.f(writer, value.header);

        writer.h("questionHighlight");
        this.headerAdapter.f(writer, value.questionHighlight);

        writer.h("backgroundImage");
        this.headerAdapter.f(writer, value.backgroundImage);

        writer.h("descriptionTitle");
        this.headerAdapter.f(writer, value.descriptionTitle);

        writer.h("descriptionText");
        this.headerAdapter.f(writer, value.descriptionText);

        writer.h("answers");
        this.answersAdapter.f(writer, value.answers);

        writer.g();
    }

    @Override
    public final String toString() {
        return o1_2.c(51, "GeneratedJsonAdapter(LabTasteProfileQuestionEntity)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
