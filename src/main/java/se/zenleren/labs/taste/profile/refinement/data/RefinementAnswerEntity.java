/*
 * Immutable value for one refinement answer: an id, a display title and the conditions attached to
 * it. The @JsonClass annotation pairs it with RefinementAnswerEntityJsonAdapter, which requires
 * all three fields to be non-null. Equality and hashing use all three fields.
 */
package se.zenleren.labs.taste.profile.refinement.data;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RefinementAnswerEntity {

    public final String id;
    public final String title;
    public final List<RefinementConditionEntity> conditions;

    public RefinementAnswerEntity(String id,
                                  String title,
                                  List<RefinementConditionEntity> conditions) {
        super();
        this.id = id;
        this.title = title;
        this.conditions = conditions;
    }

    @Override
    public final int hashCode() {
        // Worked example: with id hash 1, title hash 2 and conditions hash 3, the result is (1 *
        // 31 + 2) * 31 + 3 = 1026. Every field is dereferenced, so a null field would throw.
        int result = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;

        return result + this.conditions.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RefinementAnswerEntity(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", conditions=");
        builder.append(this.conditions);
        builder.append(')');

        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof RefinementAnswerEntity)) {
            return false;
        } else {
            // The fields are compared in order, and the first one that differs returns false.
            if(!Intrinsics.areEqual(this.id, ((RefinementAnswerEntity) other).id)) {
                return false;
            } else if(!Intrinsics.areEqual(this.title, ((RefinementAnswerEntity) other).title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.conditions, ((RefinementAnswerEntity) other).conditions);
            }
        }
    }
}
