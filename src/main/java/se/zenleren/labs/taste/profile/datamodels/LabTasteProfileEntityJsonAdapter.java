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
 * Adapter for LabTasteProfileEntity. All four keys are required and none may be null.
 */
public final class LabTasteProfileEntityJsonAdapter extends n_2 {
  public final q_2.a_2 options;

  /**
   * Registered under "id", but it also reads and writes headerText.
   */
  public final n_2<String> stringAdapter;

  /**
   * CardMap is carried as a list of LabTasteProfileCardContentEntity, not as a map.
   */
  public final n_2<List<LabTasteProfileCardContentEntity>> cardMapAdapter;

  public final n_2<List<LabTasteProfileConditionEntity>> conditionsAdapter;

  @Override
  public final String toString() {
    // 43 is the label's length: 21 + 21 for the entity name + 1.
    return o1_2.c(43, "GeneratedJsonAdapter(LabTasteProfileEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  public LabTasteProfileEntityJsonAdapter(y_2 moshi) {
    super();
    // Cases 0 to 3 follow this order.
    this.options = q_2.a_2.a("id", "headerText", "cardMap", "conditions");
    this.stringAdapter = moshi.c(String.class, x_2.x, "id");
    this.cardMapAdapter = moshi.c(b0_2.d(List.class, LabTasteProfileCardContentEntity.class), x_2.x, "cardMap");
    this.conditionsAdapter = moshi.c(b0_2.d(List.class, LabTasteProfileConditionEntity.class), x_2.x, "conditions");
  }

  @Override
  public final Object a(q_2 reader) {
    reader.b();
    String id = null;
    String headerText = null;
    List<LabTasteProfileCardContentEntity> cardMap = null;
    List<LabTasteProfileConditionEntity> conditions = null;
    while (reader.g()) {
      switch (reader.n(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.r();
          reader.s();
          break;
        case 0:
          // An explicit null throws immediately. Repeated keys keep the last value read.
          id = this.stringAdapter.a(reader);
          if (id == null)
            throw b_2.j("id", "id", reader);
          break;
        case 1:
          headerText = this.stringAdapter.a(reader);
          if (headerText == null)
            throw b_2.j("headerText", "headerText", reader);
          break;
        case 2:
          cardMap = this.cardMapAdapter.a(reader);
          if (cardMap == null)
            throw b_2.j("cardMap", "cardMap", reader);
          break;
        case 3:
          conditions = this.conditionsAdapter.a(reader);
          if (conditions == null)
            throw b_2.j("conditions", "conditions", reader);
          break;
      }
    }
    reader.f();
    // Missing keys are checked in options order, so the first absent one in this order throws.
    if (id == null)
      throw b_2.e("id", "id", reader);
    if (headerText == null)
      throw b_2.e("headerText", "headerText", reader);
    if (cardMap == null)
      throw b_2.e("cardMap", "cardMap", reader);
    if (conditions == null)
      throw b_2.e("conditions", "conditions", reader);
    return new LabTasteProfileEntity(id, headerText, cardMap, conditions);
  }

  @Override
  public final void f(u_2 writer, Object value_) {
    LabTasteProfileEntity value_1 = (LabTasteProfileEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    // Keys are written in this fixed order, whatever order they were read in.
    writer.b();
    writer.h("id");
    this.stringAdapter.f(writer, value_1.id);
    writer.h("headerText");
    this.stringAdapter.f(writer, value_1.headerText);
    writer.h("cardMap");
    this.cardMapAdapter.f(writer, value_1.cardMap);
    writer.h("conditions");
    this.conditionsAdapter.f(writer, value_1.conditions);
    writer.g();
  }
}
