package se.zenleren.labs.taste.profile.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import td.x_2;

/**
 * Reads and writes CommonFilterEntity. Both name and value are required, and neither may be null.
 */
public final class CommonFilterEntityJsonAdapter extends n_2 {
  public final q_2.a_2 options;

  public final n_2<String> stringAdapter;

  @Override
  public final String toString() {
    // 40 is the label's length: 21 for "GeneratedJsonAdapter(", 18 for the entity name and 1 for
    // ")". Keep it in step if the label changes.
    return o1_2.c(40, "GeneratedJsonAdapter(CommonFilterEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  public CommonFilterEntityJsonAdapter(y_2 moshi) {
    super();
    // The switch cases below follow this order: name is case 0 and value is case 1.
    this.options = q_2.a_2.a("name", "value");
    this.stringAdapter = moshi.c(String.class, x_2.x, "name");
  }

  @Override
  public final Object a(q_2 reader) {
    reader.b();
    String name = null;
    String value = null;
    while (reader.g()) {
      switch (reader.n(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.r();
          reader.s();
          break;
        case 0:
          // A repeated key overwrites the earlier value. An explicit null throws here, not after
          // the loop.
          name = this.stringAdapter.a(reader);
          if (name == null)
            throw b_2.j("name", "name", reader);
          break;
        case 1:
          value = this.stringAdapter.a(reader);
          if (value == null)
            throw b_2.j("value__", "value", reader);
          break;
      }
    }
    reader.f();
    // A key that never appeared leaves its local null and fails here.
    if (name == null)
      throw b_2.e("name", "name", reader);
    if (value == null)
      throw b_2.e("value__", "value", reader);
    return new CommonFilterEntity(name, value);
  }

  @Override
  public final void f(u_2 writer, Object value_) {
    CommonFilterEntity value_1 = (CommonFilterEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("name");
    this.stringAdapter.f(writer, value_1.name);
    writer.h("value");
    this.stringAdapter.f(writer, value_1.value);
    writer.g();
  }
}
