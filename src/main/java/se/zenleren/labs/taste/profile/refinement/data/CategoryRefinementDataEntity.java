/*
 * Immutable value that holds one category's refinement data as read from JSON: an action title,
 * its questions, a two-level filter map and its descriptions. The @JsonClass annotation pairs it
 * with CategoryRefinementDataEntityJsonAdapter, which enforces that all four fields are present
 * and non-null. Equality and hashing cover all four fields, so instances with equal contents are
 * interchangeable as map keys or in sets.
 */
package se.zenleren.labs.taste.profile.refinement.data;

import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import se.zenleren.labs.taste.profile.datamodels.QuestionFilterEntity;

@JsonClass(generateAdapter = true)
public final class CategoryRefinementDataEntity {

    public final String actionTitle;
    public final List<RefinementQuestionEntity> questions;
    /**
     * Two levels of string keys end in lists of QuestionFilterEntity: outer key, then inner key,
     * then list.
     */
    public final Map<String, Map<String, List<QuestionFilterEntity>>> filterMap;
    public final List<RefinementDescriptionEntity> descriptions;

    public CategoryRefinementDataEntity(
            String actionTitle, List<RefinementQuestionEntity> questions,
            Map<String, ? extends Map<String, ? extends List<QuestionFilterEntity>>> filterMap,
            List<RefinementDescriptionEntity> descriptions) {
        super();
        this.actionTitle = actionTitle;
        this.questions = questions;
        // The double cast only retypes the wildcard map to the field's concrete generic type. A
        // cast makes no copy, so the caller's map object is the one stored.
        this.filterMap = (Map<String, Map<String, List<QuestionFilterEntity>>>) (Map) filterMap;
        this.descriptions = descriptions;
    }

    @Override
    public final int hashCode() {
        // Each field is dereferenced directly, so an instance built with a null field would throw
        // here. Instances produced by the adapter never carry nulls.
        int result = (this.actionTitle.hashCode() * 31 + this.questions.hashCode()) * 31 + this.filterMap.hashCode();

        return result * 31 + this.descriptions.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CategoryRefinementDataEntity(actionTitle=");
        builder.append(this.actionTitle);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(", filterMap=");
        builder.append(this.filterMap);
        builder.append(", descriptions=");
        builder.append(this.descriptions);
        builder.append(')');

        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order with null-tolerant areEqual, and the first
        // mismatch returns false.
        if(this == other) {
            return true;
        } else if(!(other instanceof CategoryRefinementDataEntity)) {
            return false;
        } else {
            if(!Intrinsics.areEqual(this.actionTitle, ((CategoryRefinementDataEntity) other).actionTitle)) {
                return false;
            } else if(!Intrinsics.areEqual(this.questions, ((CategoryRefinementDataEntity) other).questions)) {
                return false;
            } else if(!Intrinsics.areEqual(this.filterMap, ((CategoryRefinementDataEntity) other).filterMap)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.descriptions, ((CategoryRefinementDataEntity) other).descriptions);
            }
        }
    }
}
