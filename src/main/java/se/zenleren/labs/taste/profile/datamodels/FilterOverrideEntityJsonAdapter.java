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
 * Adapter for FilterOverrideEntity. Both lists are required and non-null, though an empty list is
 * accepted.
 */
public final class FilterOverrideEntityJsonAdapter extends n_2 {
  public final q_2.a_2 options;

  /**
   * One adapter serves both fields, so conditions and replacements must keep the same element
   * type, OverrideValueEntity.
   */
  public final n_2<List<OverrideValueEntity>> listAdapter;

  @Override
  public final String toString() {
    // 42 is the label's length: 21 + 20 for the entity name + 1.
    return o1_2.c(42, "GeneratedJsonAdapter(FilterOverrideEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  public FilterOverrideEntityJsonAdapter(y_2 moshi) {
    super();
    // Conditions is case 0 and replacements is case 1.
    this.options = q_2.a_2.a("conditions", "replacements");
    this.listAdapter = moshi.c(b0_2.d(List.class, OverrideValueEntity.class), x_2.x, "conditions");
  }

  @Override
  public final Object a(q_2 reader) {
    reader.b();
    List conditions = null;
    List replacements = null;
    while (reader.g()) {
      switch (reader.n(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.r();
          reader.s();
          break;
        case 0:
          conditions = this.listAdapter.a(reader);
          if (conditions == null)
            throw b_2.j("conditions", "conditions", reader);
          break;
        case 1:
          // An explicit null throws here. A missing key is caught after the loop.
          replacements = this.listAdapter.a(reader);
          if (replacements == null)
            throw b_2.j("replacements", "replacements", reader);
          break;
      }
    }
    reader.f();
    if (conditions == null)
      throw b_2.e("conditions", "conditions", reader);
    if (replacements == null)
      throw b_2.e("replacements", "replacements", reader);
    return new FilterOverrideEntity(conditions, replacements);
  }

  @Override
  public final void f(u_2 writer, Object value_) {
    FilterOverrideEntity value_1 = (FilterOverrideEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("conditions");
    this.listAdapter.f(writer, value_1.conditions);
    writer.h("replacements");
    this.listAdapter.f(writer, value_1.replacements);
    writer.g();
  }
}
