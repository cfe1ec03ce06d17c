/*
 * Converts between a JSON object holding the single string key password and DeleteAccountBody.
 * fromJson scans every key, keeps the password string, skips everything else, and builds the body
 * only after the object closes. toJson writes just that one key. The password is required: a null
 * string or a missing key makes fromJson throw, and the body's own constructor also refuses null.
 */
package se.zenleren.network.datamodels;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class DeleteAccountBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("password");
    public final JsonAdapter<String> stringAdapter;

    public DeleteAccountBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "password");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String password = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // selectName returns 0 only for password. A null string for that key fails at once
                // with Moshi's unexpected-null error, and a repeated password key keeps the last
                // value.
                if (index == 0 && (password = stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("password", "password", reader);
                }
            } else {
                // Other keys are skipped, name and value both, so the next iteration reads a key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A password absent from the object reaches this point as null and becomes a
        // missing-property error instead of a body.
        if (password != null) {
            return new DeleteAccountBody(password);
        }
        throw Util.missingProperty("password", "password", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeleteAccountBody deleteAccountBody = (DeleteAccountBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(deleteAccountBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("password");
        this.stringAdapter.toJson(writer, deleteAccountBody.password);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity 39 is the length of the label: 21 for the prefix, 17 for DeleteAccountBody
        // and 1 for the closing parenthesis.
        return new StringBuilder(39).append("GeneratedJsonAdapter(DeleteAccountBody)").toString();
    }
}
