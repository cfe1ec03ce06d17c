/*
 * Converts between a JSON object with the keys containsError and validationInformationList and
 * DeleteAccountEntity, using a Boolean adapter for the flag and a list adapter for
 * List<ValidationInformationList>. fromJson reads whichever of the two keys appear, skips all
 * others, and builds the entity after the object closes. toJson writes both keys in that order. No
 * field is required: whatever the delegate adapters return, null included, is stored unchecked,
 * and an absent key throws nothing.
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

public final class DeleteAccountEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("containsError", "validationInformationList");
    public final JsonAdapter<List<ValidationInformationList>> listAdapter;

    public DeleteAccountEntityJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "containsError");
        // Types.newParameterizedType gives Moshi the full List<ValidationInformationList> type, so
        // it can choose the element adapter for ValidationInformationList.
        listAdapter = moshi.adapter(Types.newParameterizedType(List.class, ValidationInformationList.class), EmptySet.INSTANCE, "validationInformationList");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean containsError = null;
        List<ValidationInformationList> list = null;
        while (reader.hasNext()) {
            // Index 0 is containsError, 1 is validationInformationList and -1 is any other key. A
            // repeated key keeps its last value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    containsError = this.booleanAdapter.fromJson(reader);
                } else if (index == 1) {
                    list = this.listAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object {} yields DeleteAccountEntity(null, null).
        return new DeleteAccountEntity(containsError, list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeleteAccountEntity deleteAccountEntity = (DeleteAccountEntity) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only a null entity is rejected here. Null fields inside it are passed on to the delegate
        // adapters as they are.
        Objects.requireNonNull(deleteAccountEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("containsError");
        this.booleanAdapter.toJson(writer, deleteAccountEntity.containsError);
        writer.name("validationInformationList");
        this.listAdapter.toJson(writer, deleteAccountEntity.validationInformationList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return new StringBuilder(41).append("GeneratedJsonAdapter(DeleteAccountEntity)").toString();
    }
}
