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
 * Reads and writes OrderOnlineInfoNoStoreEntity, whose single key is optional.
 */
public final class OrderOnlineInfoNoStoreEntityJsonAdapter extends n_2 {
    public final q_2.a_2 options = q_2.a_2.a("onlineStoreProducts");
    public final n_2<List<OrderOnlineProductNoStoreEntity>> listAdapter;

    public OrderOnlineInfoNoStoreEntityJsonAdapter(y_2 moshi) {
        j_2.f(moshi, "moshi");
        listAdapter = moshi.c(b0_2.d(List.class, OrderOnlineProductNoStoreEntity.class), x_2.x, "onlineStoreProducts");
    }

    @Override
    public final Object a(q_2 reader) {
        j_2.f(reader, "reader");
        reader.b();
        List<OrderOnlineProductNoStoreEntity> list = null;
        while (reader.g()) {
            int index = reader.n(this.options);
            // Any key other than onlineStoreProducts goes to the else branch. If the key repeats,
            // the last list read wins.
            if (index != -1) {
                if (index == 0) {
                    list = this.listAdapter.a(reader);
                }
            } else {
                reader.r();
                reader.s();
            }
        }
        reader.f();
        // An empty object yields a null list, not an empty one.
        return new OrderOnlineInfoNoStoreEntity(list);
    }

    @Override
    public final void f(u_2 writer, Object value) {
        OrderOnlineInfoNoStoreEntity orderOnlineInfoNoStoreEntity = (OrderOnlineInfoNoStoreEntity) value;
        j_2.f(writer, "writer");
        Objects.requireNonNull(orderOnlineInfoNoStoreEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.h("onlineStoreProducts");
        this.listAdapter.f(writer, orderOnlineInfoNoStoreEntity.onlineStoreProducts);
        writer.g();
    }

    @Override
    public final String toString() {
        // 50 is the label's length: 22 characters of wrapper text plus 28 for
        // OrderOnlineInfoNoStoreEntity.
        return o1_2.c(50, "GeneratedJsonAdapter(OrderOnlineInfoNoStoreEntity)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
