/*
 * Converts ValidationEntity objects to and from a JSON object with the two keys statusCode and
 * validationInformationList. The constructor builds the key options and one delegate adapter per
 * field. fromJson matches each key against those options and hands its value to the matching
 * delegate, while toJson writes both keys in fixed order through the same delegates.
 */
package se.zenleren.network.datamodels;

import androidx.appcompat.widget.o1_2;

import dd.Types;
import dd.JsonAdapter;
import dd.JsonReader;
import dd.JsonWriter;
import dd.Moshi;

import fe.Intrinsics;

import java.util.List;

import td.EmptySet;

public final class ValidationEntityJsonAdapter extends JsonAdapter<ValidationEntity> {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<ValidationInformationList>> validationInformationListAdapter;

    public ValidationEntityJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indexes selectName returns in fromJson: 0 for statusCode and 1
        // for validationInformationList.
        this.options = JsonReader.Options.of(new String[]{"statusCode", "validationInformationList"});
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "statusCode");
        this.validationInformationListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ValidationInformationList.class), EmptySet.INSTANCE, "validationInformationList");
    }

    @Override
    public final ValidationEntity fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A key absent from the input leaves its local null, and that null goes straight into the
        // constructor; a key seen twice keeps its last value.
        String string = null;
        List<ValidationInformationList> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // For an unknown key (-1), both its name and its value are skipped so the reader lands
            // on the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    list = this.validationInformationListAdapter.fromJson(reader);
                }
            } else {
                string = this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new ValidationEntity(string, list);
    }

    @Override
    public final void toJson(JsonWriter writer, ValidationEntity validationEntity) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null entity is rejected here instead of being written as JSON null.
        if (validationEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Both keys are always written; what a null field value becomes is left to the delegate
        // adapter.
        writer.name("statusCode");
        this.stringAdapter.toJson(writer, validationEntity.getStatusCode());
        writer.name("validationInformationList");
        this.validationInformationListAdapter.toJson(writer, validationEntity.getValidationInformationList());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return o1_2.c(38, "GeneratedJsonAdapter(ValidationEntity)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
