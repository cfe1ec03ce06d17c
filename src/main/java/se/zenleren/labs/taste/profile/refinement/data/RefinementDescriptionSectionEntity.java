/*
 * Immutable pair of a section title and its text, marked for Moshi to generate a JSON adapter;
 * equality, hashing and the string form all use both fields, and either field may be null.
 */
package se.zenleren.labs.taste.profile.refinement.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(generateAdapter = true)
public final class RefinementDescriptionSectionEntity {

    public final String title;

    public final String text;

    public RefinementDescriptionSectionEntity(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RefinementDescriptionSectionEntity(title=");
        sb.append(this.title);
        sb.append(", text=");
        return sb.append(this.text).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefinementDescriptionSectionEntity)) {
            return false;
        }
        RefinementDescriptionSectionEntity refinementDescriptionSectionEntity = (RefinementDescriptionSectionEntity) other;
        // Intrinsics.areEqual treats two nulls as equal, so two sections with null titles and
        // equal texts compare equal.
        return Intrinsics.areEqual(this.title, refinementDescriptionSectionEntity.title) && Intrinsics.areEqual(this.text, refinementDescriptionSectionEntity.text);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // A null field counts as 0: title null and text null hash to 0, while title "a" with text
        // null gives "a".hashCode() * 31.
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        String text = this.text;
        return hash + (text != null ? text.hashCode() : 0);
    }
}
