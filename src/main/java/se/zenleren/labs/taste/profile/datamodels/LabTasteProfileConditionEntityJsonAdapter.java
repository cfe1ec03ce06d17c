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
 * Adapter for LabTasteProfileConditionEntity, whose only key, rules, is required.
 */
public final class LabTasteProfileConditionEntityJsonAdapter extends n_2 {
  public final q_2.a_2 options;

  public final n_2<List<LabTasteProfileRuleEntity>> rulesAdapter;

  @Override
  public final String toString() {
    // 52 is the label's length: 21 + 30 for the entity name + 1.
    return o1_2.c(52, "GeneratedJsonAdapter(LabTasteProfileConditionEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  public LabTasteProfileConditionEntityJsonAdapter(y_2 moshi) {
    super();
    this.options = q_2.a_2.a("rules");
    this.rulesAdapter = moshi.c(b0_2.d(List.class, LabTasteProfileRuleEntity.class), x_2.x, "rules");
  }

  @Override
  public final Object a(q_2 reader) {
    reader.b();
    List<LabTasteProfileRuleEntity> rules = null;
    while (reader.g()) {
      switch (reader.n(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.r();
          reader.s();
          break;
        case 0:
          // An explicit null throws here. An empty list is accepted.
          rules = this.rulesAdapter.a(reader);
          if (rules == null)
            throw b_2.j("rules", "rules", reader);
          break;
      }
    }
    reader.f();
    // An object with no rules key, including an empty object, fails here.
    if (rules == null)
      throw b_2.e("rules", "rules", reader);
    return new LabTasteProfileConditionEntity(rules);
  }

  @Override
  public final void f(u_2 writer, Object value_) {
    LabTasteProfileConditionEntity value_1 = (LabTasteProfileConditionEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    writer.h("rules");
    this.rulesAdapter.f(writer, value_1.rules);
    writer.g();
  }
}
