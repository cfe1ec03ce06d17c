/*
 * Converts between a JSON object with the single key onlineStoreProducts and
 * OrderOnlineInfoNoStoreEntity, passing the array to an adapter for
 * List<OrderOnlineProductNoStoreEntity>. fromJson keeps the last onlineStoreProducts value, skips
 * every other key, and builds the entity after the object closes. toJson writes only that key. The
 * list is optional: an object without it, or one whose value the delegate reads as null, produces
 * an entity with a null list.
 */
package se.zenleren.network.datamodels;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class OrderOnlineInfoNoStoreEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("onlineStoreProducts");
    public final JsonAdapter<List<OrderOnlineProductNoStoreEntity>> listAdapter;

    public OrderOnlineInfoNoStoreEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Building the parameterized type lets Moshi resolve the adapter for each
        // OrderOnlineProductNoStoreEntity element.
        listAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderOnlineProductNoStoreEntity.class), EmptySet.INSTANCE, "onlineStoreProducts");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<OrderOnlineProductNoStoreEntity> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // selectName gives 0 only for onlineStoreProducts; any other key returns -1 and
                // goes to the skip branch.
                if (index == 0) {
                    list = this.listAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object {} yields an entity whose list is null, not empty.
        return new OrderOnlineInfoNoStoreEntity(list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        OrderOnlineInfoNoStoreEntity orderOnlineInfoNoStoreEntity = (OrderOnlineInfoNoStoreEntity) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(orderOnlineInfoNoStoreEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("onlineStoreProducts");
        this.listAdapter.toJson(writer, orderOnlineInfoNoStoreEntity.onlineStoreProducts);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity 50 is the length of the label: 21 for the prefix, 28 for
        // OrderOnlineInfoNoStoreEntity and 1 for the closing parenthesis.
        return new StringBuilder(50).append("GeneratedJsonAdapter(OrderOnlineInfoNoStoreEntity)").toString();
    }
}
