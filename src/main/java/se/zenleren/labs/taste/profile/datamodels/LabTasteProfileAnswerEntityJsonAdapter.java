package se.zenleren.labs.taste.profile.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import td.x_2;

/**
 * Adapter for LabTasteProfileAnswerEntity. Id and title are both required, non-null strings.
 */
public final class LabTasteProfileAnswerEntityJsonAdapter extends n_2 {
  public final q_2.a_2 options;

  public final n_2<String> stringAdapter;

  @Override
  public final String toString() {
    // 49 is the label's length: 21 + 27 for the entity name + 1.
    return o1_2.c(49, "GeneratedJsonAdapter(LabTasteProfileAnswerEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  public LabTasteProfileAnswerEntityJsonAdapter(y_2 moshi) {
    super();
    // Id is case 0 and title is case 1. One string adapter reads both.
    this.options = q_2.a_2.a("id", "title");
    this.stringAdapter = moshi.c(String.class, x_2.x, "id");
  }

  @Override
  public final Object a(q_2 reader) {
    reader.b();
    String id = null;
    String title = null;
    while (reader.g()) {
      switch (reader.n(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.r();
          reader.s();
          break;
        case 0:
          // An explicit null fails here. A repeated key keeps the last value read.
          id = this.stringAdapter.a(reader);
          if (id == null)
            throw b_2.j("id", "id", reader);
          break;
        case 1:
          title = this.stringAdapter.a(reader);
          if (title == null)
            throw b_2.j("title", "title", reader);
          break;
      }
    }
    reader.f();
    // Missing keys are caught only once the whole object is read, with id checked before title.
    if (id == null)
      throw b_2.e("id", "id", reader);
    if (title == null)
      throw b_2.e("title", "title", reader);
    return new LabTasteProfileAnswerEntity(id, title);
  }

  @Override
  public final void f(u_2 writer, Object value_) {
    LabTasteProfileAnswerEntity value_1 = (LabTasteProfileAnswerEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("id");
    this.stringAdapter.f(writer, value_1.id);
    writer.h("title");
    this.stringAdapter.f(writer, value_1.title);
    writer.g();
  }
}
