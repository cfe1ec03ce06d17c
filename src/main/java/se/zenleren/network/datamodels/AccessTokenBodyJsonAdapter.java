/*
 * Converts between a JSON object with the string keys userName and password and an
 * AccessTokenBody, using one String adapter from the Moshi instance for both fields. fromJson
 * walks the object's keys, matches each against the options table, and builds the body only after
 * the object is closed and both values are present. toJson writes the two keys in a fixed order.
 * Both fields are required: a null string or an absent key makes reading throw a Moshi exception
 * instead of returning a partial object.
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

public final class AccessTokenBodyJsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the indices selectName returns: 0 for userName, 1 for
     * password, and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("userName", "password");
    public final JsonAdapter<String> stringAdapter;

    public AccessTokenBodyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One String adapter is reused for password as well, since both fields share the type
        // String and carry no qualifier annotations.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "userName");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String userName = null;
        String password = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    userName = stringAdapter.fromJson(reader);
                    // Failing here, while the reader still sits at this key, makes the error point
                    // at the offending key rather than at the end of the object.
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "userName", reader);
                    }
                } else if (index == 1 && (password = stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("password", "password", reader);
                }
            } else {
                // Unknown keys are consumed, name and value both, so that the next selectName call
                // sees a key and not a leftover value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are detected only after endObject. userName is checked first, so when both
        // keys are absent the error names userName.
        if (userName == null) {
            throw Util.missingProperty("userName", "userName", reader);
        } else if (password != null) {
            return new AccessTokenBody(userName, password);
        } else {
            throw Util.missingProperty("password", "password", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AccessTokenBody accessTokenBody = (AccessTokenBody) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected before anything is written; callers that must write null have
        // to wrap this adapter with nullSafe.
        Objects.requireNonNull(accessTokenBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("userName");
        this.stringAdapter.toJson(writer, accessTokenBody.getUserName());
        writer.name("password");
        this.stringAdapter.toJson(writer, accessTokenBody.getPassword());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity 37 is the length of the label: 21 characters for "GeneratedJsonAdapter(",
        // 15 for AccessTokenBody and 1 for the closing parenthesis.
        return new StringBuilder(37).append("GeneratedJsonAdapter(AccessTokenBody)").toString();
    }
}
