/*
 * Converts between a JSON object with the keys storeId, isStoreActiveForStoreOrder and
 * onlineStoreProducts and OrderOnlineInfoEntity, with one delegate adapter per field type: String,
 * Boolean and List<OrderOnlineProductEntity>. fromJson matches each key against options, stores
 * the delegate's result, skips unlisted keys, and builds the entity once the object closes. toJson
 * writes all three keys in the same order. None of the fields is required, so an absent key or a
 * null result leaves that field null, and no missing-property error is raised.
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

public final class OrderOnlineInfoEntityJsonAdapter extends JsonAdapter {
    /**
     * The indices follow this order: 0 is storeId, 1 is isStoreActiveForStoreOrder and 2 is
     * onlineStoreProducts. Reordering the names without changing the branches in fromJson would
     * store values in the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("storeId", "isStoreActiveForStoreOrder", "onlineStoreProducts");
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<OrderOnlineProductEntity>> listAdapter;
    public final JsonAdapter<String> stringAdapter;

    public OrderOnlineInfoEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "storeId");
        booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isStoreActiveForStoreOrder");
        // The parameterized type lets Moshi look up the element adapter for
        // OrderOnlineProductEntity instead of treating the list as raw.
        listAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderOnlineProductEntity.class), EmptySet.INSTANCE, "onlineStoreProducts");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String storeId = null;
        Boolean isStoreActive = null;
        List<OrderOnlineProductEntity> list = null;
        // The last occurrence of a repeated key wins, since each match just reassigns the local
        // variable.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    storeId = stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    isStoreActive = booleanAdapter.fromJson(reader);
                } else if (index == 2) {
                    list = listAdapter.fromJson(reader);
                }
            } else {
                // Skipping both the name and the value keeps the reader aligned on the next key
                // when an unknown field appears.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For the input {"storeId":"7"}, the result is OrderOnlineInfoEntity("7", null, null).
        return new OrderOnlineInfoEntity(storeId, isStoreActive, list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        OrderOnlineInfoEntity orderOnlineInfoEntity = (OrderOnlineInfoEntity) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity fails before anything is written, so no object is left half-open in the
        // writer.
        Objects.requireNonNull(orderOnlineInfoEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("storeId");
        this.stringAdapter.toJson(writer, orderOnlineInfoEntity.storeId);
        writer.name("isStoreActiveForStoreOrder");
        this.booleanAdapter.toJson(writer, orderOnlineInfoEntity.isStoreActiveForStoreOrder);
        writer.name("onlineStoreProducts");
        this.listAdapter.toJson(writer, orderOnlineInfoEntity.onlineStoreProducts);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(43).append("GeneratedJsonAdapter(OrderOnlineInfoEntity)").toString();
    }
}
