/*
 * Converts a PageEntity.ConditionEntity to and from a JSON object with a string "parameter" and a
 * boolean "value". Reading collects both fields in any order and throws unless each was present
 * and non-null. Writing emits parameter, then value.
 */
package se.zenleren.feature.search.api.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import td.x_2;

public final class PageEntity_ConditionEntityJsonAdapter extends n_2<PageEntity.ConditionEntity> {
    /**
     * The order here fixes the indexes used in the read loop: 0 for parameter and 1 for value.
     */
    public final q_2.a_2 options = q_2.a_2.a("parameter", "value");
    public final n_2<String> parameterAdapter;
    public final n_2<Boolean> valueAdapter;

    public PageEntity_ConditionEntityJsonAdapter(y_2 moshi) {
        fe.j_2.f(moshi, "moshi");
        Class<String> stringClass = String.class;
        x_2 noAnnotations = x_2.x;
        this.parameterAdapter = moshi.c(stringClass, noAnnotations, "parameter");
        // Boolean.TYPE is the class of primitive boolean; decoded results are cast to Boolean and
        // held boxed until the entity is built.
        this.valueAdapter = moshi.c(Boolean.TYPE, noAnnotations, "value");
    }

    @Override
    public final PageEntity.ConditionEntity a(q_2 reader) {
        fe.j_2.f(reader, "reader");
        reader.b();
        Boolean value = null;
        String parameter = null;
        while (reader.g()) {
            int index = reader.n(this.options);
            if (index == -1) {
                reader.r();
                reader.s();
            } else if (index != 0) {
                // A present but null value throws at once, and a repeated name overwrites the
                // earlier value.
                if (index == 1 && (value = (Boolean) this.valueAdapter.a(reader)) == null) {
                    throw b_2.j("value__", "value", reader);
                }
            } else if ((parameter = (String) this.parameterAdapter.a(reader)) == null) {
                throw b_2.j("parameter", "parameter", reader);
            }
        }
        reader.f();
        // Parameter is checked first, so an object such as {"value": true} fails on parameter, and
        // one missing both fields also reports parameter.
        if (parameter == null) {
            throw b_2.e("parameter", "parameter", reader);
        } else if (value != null) {
            return new PageEntity.ConditionEntity(parameter, value.booleanValue());
        } else {
            throw b_2.e("value__", "value", reader);
        }
    }

    @Override
    public final void f(u_2 writer, PageEntity.ConditionEntity conditionEntity) {
        fe.j_2.f(writer, "writer");
        if (conditionEntity != null) {
            writer.b();
            writer.h("parameter");
            this.parameterAdapter.f(writer, conditionEntity.parameter);
            writer.h("value");
            // The primitive field is boxed because the value adapter is typed for Boolean.
            this.valueAdapter.f(writer, Boolean.valueOf(conditionEntity.value));
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return o1_2.c(48, "GeneratedJsonAdapter(PageEntity.ConditionEntity)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
