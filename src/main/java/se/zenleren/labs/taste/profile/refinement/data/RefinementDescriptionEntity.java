/*
 * Immutable value that pairs a list of description sections with the conditions attached to them.
 * The @JsonClass annotation pairs it with RefinementDescriptionEntityJsonAdapter, which requires
 * both lists to be present and non-null. Equality and hashing cover both lists.
 */
package se.zenleren.labs.taste.profile.refinement.data;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RefinementDescriptionEntity {

    public final List<RefinementDescriptionSectionEntity> sections;
    public final List<RefinementConditionEntity> conditions;

    public RefinementDescriptionEntity(
            List<RefinementDescriptionSectionEntity> sections, List<RefinementConditionEntity> conditions) {
        super();
        this.sections = sections;
        this.conditions = conditions;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RefinementDescriptionEntity(sections=");
        builder.append(this.sections);
        builder.append(", conditions=");
        builder.append(this.conditions);
        builder.append(')');

        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof RefinementDescriptionEntity)) {
            return false;
        } else {
            // Sections are compared first, and a mismatch returns false before conditions are
            // checked.
            if(!Intrinsics.areEqual(this.sections, ((RefinementDescriptionEntity) other).sections)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.conditions, ((RefinementDescriptionEntity) other).conditions);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Worked example: with sections hash 2 and conditions hash 5, the result is 2 * 31 + 5 =
        // 67. Both lists are dereferenced, so a null would throw.
        int result = this.sections.hashCode() * 31;

        return result + this.conditions.hashCode();
    }
}
