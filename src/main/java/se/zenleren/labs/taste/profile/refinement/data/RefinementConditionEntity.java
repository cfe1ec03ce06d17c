/*
 * Immutable value describing one refinement condition. Only type is required; filterName,
 * filterValues, minCount, questionId and answerIds may each be null. The @JsonClass annotation
 * pairs it with RefinementConditionEntityJsonAdapter, which enforces that only type is present.
 * Equality and hashing cover all six fields and treat null fields as equal to each other.
 */
package se.zenleren.labs.taste.profile.refinement.data;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RefinementConditionEntity {

    public final String type;
    public final String filterName;
    public final List<String> filterValues;
    /**
     * Because this is a boxed Integer, a missing count is null and stays distinct from 0.
     */
    public final Integer minCount;
    public final String questionId;
    public final List<String> answerIds;

    public RefinementConditionEntity(String type, String filterName,
                                     List<String> filterValues, Integer minCount,
                                     String questionId, List<String> answerIds) {
        super();
        this.type = type;
        this.filterName = filterName;
        this.filterValues = filterValues;
        this.minCount = minCount;
        this.questionId = questionId;
        this.answerIds = answerIds;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RefinementConditionEntity(type=");
        builder.append(this.type);
        builder.append(", filterName=");
        builder.append(this.filterName);
        builder.append(", filterValues=");
        builder.append(this.filterValues);
        builder.append(", minCount=");
        builder.append(this.minCount);
        builder.append(", questionId=");
        builder.append(this.questionId);
        builder.append(", answerIds=");
        builder.append(this.answerIds);
        builder.append(')');

        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof RefinementConditionEntity)) {
            return false;
        } else {
            // areEqual treats two nulls as equal, so two conditions that both lack the same
            // optional fields can still match.
            if(!Intrinsics.areEqual(this.type, ((RefinementConditionEntity) other).type)) {
                return false;
            } else if(!Intrinsics.areEqual(this.filterName, ((RefinementConditionEntity) other).filterName)) {
                return false;
            } else if(!Intrinsics.areEqual(this.filterValues, ((RefinementConditionEntity) other).filterValues)) {
                return false;
            } else if(!Intrinsics.areEqual(this.minCount, ((RefinementConditionEntity) other).minCount)) {
                return false;
            } else if(!Intrinsics.areEqual(this.questionId, ((RefinementConditionEntity) other).questionId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.answerIds, ((RefinementConditionEntity) other).answerIds);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Type is dereferenced directly, and each null optional field adds 0. With all five
        // optional fields null, the result is type.hashCode() multiplied by 31 five times,
        // wrapping on int overflow.
        int result = this.type.hashCode() * 31;
        String text = this.filterName;
        result += (text == null ? 0 : text.hashCode());
        result = result * 31;
        List<String> list = this.filterValues;
        result += (list == null ? 0 : list.hashCode());
        result = result * 31;
        Integer count = this.minCount;
        result += (count == null ? 0 : count.hashCode());
        result = result * 31;
        text = this.questionId;
        result += (text == null ? 0 : text.hashCode());
        result = result * 31;
        list = this.answerIds;
        result += (list != null ? list.hashCode() : 0);

        return result;
    }
}
