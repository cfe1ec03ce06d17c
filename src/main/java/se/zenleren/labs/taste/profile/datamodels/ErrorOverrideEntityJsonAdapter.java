package se.zenleren.labs.taste.profile.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.b0_2;
import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import java.util.List;

import td.x_2;

/**
 * Adapter for ErrorOverrideEntity. Conditions and error are both required and non-null, so every
 * object it builds can be hashed.
 */
public final class ErrorOverrideEntityJsonAdapter extends n_2 {
  public final q_2.a_2 options;

  public final n_2<List<OverrideValueEntity>> listOfOverrideValueEntityAdapter;

  public final n_2<String> stringAdapter;

  @Override
  public final String toString() {
    // 41 is the label's length: 21 + 19 for the entity name + 1.
    return o1_2.c(41, "GeneratedJsonAdapter(ErrorOverrideEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  public ErrorOverrideEntityJsonAdapter(y_2 moshi) {
    super();
    // Names map to switch cases by position: conditions is 0 and error is 1.
    this.options = q_2.a_2.a("conditions", "error");
    this.listOfOverrideValueEntityAdapter = moshi.c(b0_2.d(List.class, OverrideValueEntity.class), x_2.x, "conditions");
    this.stringAdapter = moshi.c(String.class, x_2.x, "error");
  }

  @Override
  public final Object a(q_2 reader) {
    reader.b();
    List<OverrideValueEntity> conditions = null;
    String error = null;
    while (reader.g()) {
      switch (reader.n(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.r();
          reader.s();
          break;
        case 0:
          // An explicit null throws at once. A repeated key keeps the last value read.
          conditions = this.listOfOverrideValueEntityAdapter.a(reader);
          if (conditions == null)
            throw b_2.j("conditions", "conditions", reader);
          break;
        case 1:
          error = this.stringAdapter.a(reader);
          if (error == null)
            throw b_2.j("error", "error", reader);
          break;
      }
    }
    reader.f();
    if (conditions == null)
      throw b_2.e("conditions", "conditions", reader);
    if (error == null)
      throw b_2.e("error", "error", reader);
    // The constructor takes error before conditions.
    return new ErrorOverrideEntity(error, conditions);
  }

  @Override
  public final void f(u_2 writer, Object value_) {
    ErrorOverrideEntity value_1 = (ErrorOverrideEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Keys are written in this fixed order, whatever order they were read in.
    writer.b();
    writer.h("conditions");
    this.listOfOverrideValueEntityAdapter.f(writer, value_1.conditions);
    writer.h("error");
    this.stringAdapter.f(writer, value_1.error);
    writer.g();
  }
}
