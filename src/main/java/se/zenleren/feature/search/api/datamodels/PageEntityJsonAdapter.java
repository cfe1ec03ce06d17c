/*
 * Converts a PageEntity to and from a JSON object whose one known field is "sections", handing the
 * list itself to an adapter obtained from moshi for List of SectionEntity. Reading needs sections
 * to be present and non-null, and writing needs a non-null PageEntity.
 */
package se.zenleren.feature.search.api.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.b0_2;
import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fd.b_2;

import java.util.List;

import td.x_2;

public final class PageEntityJsonAdapter extends n_2<PageEntity> {
    public final q_2.a_2 options = q_2.a_2.a("sections");
    public final n_2<List<PageEntity.SectionEntity>> sectionsAdapter;

    public PageEntityJsonAdapter(y_2 moshi) {
        fe.j_2.f(moshi, "moshi");
        this.sectionsAdapter = moshi.c(b0_2.d(List.class, PageEntity.SectionEntity.class), x_2.x, "sections");
    }

    @Override
    public final PageEntity a(q_2 reader) {
        fe.j_2.f(reader, "reader");
        reader.b();
        List<PageEntity.SectionEntity> list = null;
        while (reader.g()) {
            int index = reader.n(this.options);
            if (index != -1) {
                // options holds only "sections", so index 0 is the one case that decodes; if the
                // name appears twice, the later list replaces the earlier one.
                if (index == 0 && (list = this.sectionsAdapter.a(reader)) == null) {
                    throw b_2.j("sections", "sections", reader);
                }
            } else {
                reader.r();
                reader.s();
            }
        }
        reader.f();
        // A missing sections field throws after the loop, so a returned PageEntity always holds a
        // non-null list.
        if (list != null) {
            return new PageEntity(list);
        }
        throw b_2.e("sections", "sections", reader);
    }

    @Override
    public final void f(u_2 writer, PageEntity pageEntity) {
        fe.j_2.f(writer, "writer");
        if (pageEntity != null) {
            writer.b();
            writer.h("sections");
            this.sectionsAdapter.f(writer, pageEntity.sections);
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return o1_2.c(32, "GeneratedJsonAdapter(PageEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
