package se.zenleren.labs.taste.profile.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.b0_2;
import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import java.util.List;
import java.util.Map;

import td.x_2;

/**
 * Adapter for LabTasteProfileCardEntity. Only id is required; the other five fields may be absent
 * or null and reach the constructor as null.
 */
public final class LabTasteProfileCardEntityJsonAdapter extends n_2 {
  public final q_2.a_2 options;

  /**
   * Id has its own adapter, while title and actionTitle share one of the same String type.
   */
  public final n_2<String> idAdapter;

  public final n_2<String> stringAdapter;

  public final n_2<List<CommonFilterEntity>> commonFiltersAdapter;

  public final n_2<Map<String, Map<String, List<QuestionFilterEntity>>>> filterMapsAdapter;

  public final n_2<List<FilterOverrideEntity>> filterOverridesAdapter;

  @Override
  public final String toString() {
    // 47 is the label's length: 21 + 25 for the entity name + 1.
    return o1_2.c(47, "GeneratedJsonAdapter(LabTasteProfileCardEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  public LabTasteProfileCardEntityJsonAdapter(y_2 moshi) {
    super();
    // Cases 0 to 5 follow this order. Adding a name means adding a case at the matching position.
    this.options = q_2.a_2.a("id", "title", "actionTitle", "commonFilters", "filterMaps", "filterOverrides");
    this.idAdapter = moshi.c(String.class, x_2.x, "id");
    this.stringAdapter = moshi.c(String.class, x_2.x, "title");
    this.commonFiltersAdapter = moshi.c(b0_2.d(List.class, CommonFilterEntity.class), x_2.x, "commonFilters");
    // The nesting is a map keyed by string, holding maps keyed by string, holding lists of
    // QuestionFilterEntity.
    this.filterMapsAdapter = moshi.c(b0_2.d(Map.class, String.class, b0_2.d(Map.class, String.class, b0_2.d(List.class, QuestionFilterEntity.class))), x_2.x, "filterMaps");
    this.filterOverridesAdapter = moshi.c(b0_2.d(List.class, FilterOverrideEntity.class), x_2.x, "filterOverrides");
  }

  @Override
  public final Object a(q_2 reader) {
    reader.b();
    String id = null;
    String title = null;
    String actionTitle = null;
    List<CommonFilterEntity> commonFilters = null;
    Map<String, Map<String, List<QuestionFilterEntity>>> filterMaps = null;
    List<FilterOverrideEntity> filterOverrides = null;
    while (reader.g()) {
      switch (reader.n(this.options)) {
        case -1:
          // Unknown key: skip it and its value.
          reader.r();
          reader.s();
          break;
        case 0:
          // Only id is null-checked, and an explicit null throws here.
          id = this.idAdapter.a(reader);
          if (id == null)
            throw b_2.j("id", "id", reader);
          break;
        case 1:
          // There is no null check, so an explicit null and a missing key both leave title null.
          title = this.stringAdapter.a(reader);
          break;
        case 2:
          actionTitle = this.stringAdapter.a(reader);
          break;
        case 3:
          commonFilters = this.commonFiltersAdapter.a(reader);
          break;
        case 4:
          filterMaps = this.filterMapsAdapter.a(reader);
          break;
        case 5:
          filterOverrides = this.filterOverridesAdapter.a(reader);
          break;
      }
    }
    reader.f();
    if (id == null)
      throw b_2.e("id", "id", reader);
    // Arguments follow the options order.
    return new LabTasteProfileCardEntity(id, title, actionTitle, commonFilters, filterMaps, filterOverrides);
  }

  @Override
  public final void f(u_2 writer, Object value_) {
    LabTasteProfileCardEntity value_1 = (LabTasteProfileCardEntity)value_;
    if (value_1 == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.b();
    // All six keys are written in options order, whether or not the fields are null.
    writer.h("id");
    this.idAdapter.f(writer, value_1.id);
    writer.h("title");
    this.stringAdapter.f(writer, value_1.title);
    writer.h("actionTitle");
    this.stringAdapter.f(writer, value_1.actionTitle);
    writer.h("commonFilters");
    this.commonFiltersAdapter.f(writer, value_1.commonFilters);
    writer.h("filterMaps");
    this.filterMapsAdapter.f(writer, value_1.filterMaps);
    writer.h("filterOverrides");
    this.filterOverridesAdapter.f(writer, value_1.filterOverrides);
    writer.g();
  }
}
