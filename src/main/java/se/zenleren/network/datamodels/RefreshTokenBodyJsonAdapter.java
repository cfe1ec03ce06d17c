/*
 * Converts between a JSON object with one required string key, refreshToken, and RefreshTokenBody.
 * fromJson scans all keys, keeps the refreshToken string, skips the others, and builds the body
 * only after the object closes and a non-null token was read. toJson writes that single key.
 * Reading never yields a body with a null token: a null read for the key fails at that key, and an
 * absent key fails after endObject.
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

public final class RefreshTokenBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("refreshToken");
    public final JsonAdapter<String> stringAdapter;

    public RefreshTokenBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "refreshToken");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String refreshToken = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // A repeated refreshToken key keeps the last value, unless that value reads as
                // null, in which case it throws.
                if (index == 0 && (refreshToken = stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("refreshToken", "refreshToken", reader);
                }
            } else {
                // Unknown keys are skipped whole, so the loop resumes on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An absent key leaves refreshToken null here, which leads to Moshi's missing-property
        // error below.
        if (refreshToken != null) {
            return new RefreshTokenBody(refreshToken);
        }
        throw Util.missingProperty("refreshToken", "refreshToken", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RefreshTokenBody refreshTokenBody = (RefreshTokenBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(refreshTokenBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("refreshToken");
        this.stringAdapter.toJson(writer, refreshTokenBody.refreshToken);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity 38 is the length of the label: 21 for the prefix, 16 for RefreshTokenBody
        // and 1 for the closing parenthesis.
        return new StringBuilder(38).append("GeneratedJsonAdapter(RefreshTokenBody)").toString();
    }
}
