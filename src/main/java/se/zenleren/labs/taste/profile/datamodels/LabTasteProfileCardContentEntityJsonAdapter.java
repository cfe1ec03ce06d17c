package se.zenleren.labs.taste.profile.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import td.x_2;

/**
 * Adapter for LabTasteProfileCardContentEntity. CardId and text are both required, non-null
 * strings.
 */
public final class LabTasteProfileCardContentEntityJsonAdapter extends n_2 {
  public final q_2.a_2 options;

  public final n_2<String> stringAdapter;

  @Override
  public final String toString() {
    // 54 is the label's length: 21 + 32 for the entity name + 1.
    return o1_2.c(54, "GeneratedJsonAdapter(LabTasteProfileCardContentEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  public LabTasteProfileCardContentEntityJsonAdapter(y_2 moshi) {
    super();
    // CardId is case 0 and text is case 1. One string adapter reads both.
    this.options = q_2.a_2.a("cardId", "text");
    this.stringAdapter = moshi.c(String.class, x_2.x, "cardId");
  }

  @Override
  public final Object a(q_2 reader) {
    reader.b();
    String cardId = null;
    String text = null;
    while (reader.g()) {
      switch (reader.n(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.r();
          reader.s();
          break;
        case 0:
          // An explicit null fails here. A repeated key keeps the last value read.
          cardId = this.stringAdapter.a(reader);
          if (cardId == null)
            throw b_2.j("cardId", "cardId", reader);
          break;
        case 1:
          text = this.stringAdapter.a(reader);
          if (text == null)
            throw b_2.j("text", "text", reader);
          break;
      }
    }
    reader.f();
    // A key that never appeared fails here, with cardId checked before text.
    if (cardId == null)
      throw b_2.e("cardId", "cardId", reader);
    if (text == null)
      throw b_2.e("text", "text", reader);
    return new LabTasteProfileCardContentEntity(cardId, text);
  }

  @Override
  public final void f(u_2 writer, Object value_) {
    LabTasteProfileCardContentEntity value_1 = (LabTasteProfileCardContentEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("cardId");
    this.stringAdapter.f(writer, value_1.cardId);
    writer.h("text");
    this.stringAdapter.f(writer, value_1.text);
    writer.g();
  }
}
