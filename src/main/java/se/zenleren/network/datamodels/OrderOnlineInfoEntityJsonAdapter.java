package se.zenleren.network.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.b0_2;
import dd.n_2;
import dd.q_2;
import dd.u_2;
import dd.y_2;

import fe.j_2;

import java.util.List;
import java.util.Objects;

import td.x_2;

/**
 * Reads and writes OrderOnlineInfoEntity. All three keys are optional.
 */
public final class OrderOnlineInfoEntityJsonAdapter extends n_2 {
    public final q_2.a_2 options = q_2.a_2.a("storeId", "isStoreActiveForStoreOrder", "onlineStoreProducts");
    public final n_2<Boolean> booleanAdapter;
    public final n_2<List<OrderOnlineProductEntity>> listAdapter;
    public final n_2<String> stringAdapter;

    public OrderOnlineInfoEntityJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        stringAdapter = moshi.c(String.class, x_2.x, "storeId");
        booleanAdapter = moshi.c(Boolean.class, x_2.x, "isStoreActiveForStoreOrder");
        // List elements are read and written as OrderOnlineProductEntity.
        listAdapter = moshi.c(b0_2.d(List.class, OrderOnlineProductEntity.class), x_2.x, "onlineStoreProducts");
    }

    @Override
    public final Object a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();
        String storeId = null;
        Boolean isStoreActive = null;
        List<OrderOnlineProductEntity> list = null;
        while (reader.g()) {
            int index = reader.n(this.options);
            // Indices follow the order of names in options, so reordering that list would
            // misassign fields.
            if (index != -1) {
                if (index == 0) {
                    storeId = stringAdapter.a(reader);
                } else if (index == 1) {
                    isStoreActive = booleanAdapter.a(reader);
                } else if (index == 2) {
                    list = listAdapter.a(reader);
                }
            } else {
                reader.r();
                reader.s();
            }
        }
        reader.f();
        // There is no required-field check. Missing keys stay null and the entity is always
        // returned.
        return new OrderOnlineInfoEntity(storeId, isStoreActive, list);
    }

    @Override
    public final void f(u_2 writer, Object value) {
        OrderOnlineInfoEntity orderOnlineInfoEntity = (OrderOnlineInfoEntity) value;
        j_2.f(writer, "writer");
        Objects.requireNonNull(orderOnlineInfoEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("storeId");
        this.stringAdapter.f(writer, orderOnlineInfoEntity.storeId);
        writer.h("isStoreActiveForStoreOrder");
        this.booleanAdapter.f(writer, orderOnlineInfoEntity.isStoreActiveForStoreOrder);
        writer.h("onlineStoreProducts");
        this.listAdapter.f(writer, orderOnlineInfoEntity.onlineStoreProducts);
        writer.g();
    }

    @Override
    public final String toString() {
        // 43 is the label's length: 22 characters of wrapper text plus 21 for
        // OrderOnlineInfoEntity.
        return o1_2.c(43, "GeneratedJsonAdapter(OrderOnlineInfoEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
