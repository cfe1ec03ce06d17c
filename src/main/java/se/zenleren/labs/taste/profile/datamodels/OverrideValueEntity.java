/*
 * Holds one question and answer pair as two strings, with value equality over both and a readable
 * toString; the JsonClass annotation asks Moshi to generate its JSON adapter.
 */
package se.zenleren.labs.taste.profile.datamodels;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(generateAdapter = true)
public final class OverrideValueEntity {
    public final String questionId;
    public final String answerId;

    public OverrideValueEntity(String questionId, String answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("OverrideValueEntity(questionId=");
        stringbuilder.append(this.questionId);
        stringbuilder.append(", answerId=");
        return stringbuilder.append(this.answerId).append(')').toString();
    }

    /**
     * Two instances are equal when both questionId and answerId are equal; Intrinsics.areEqual
     * compares with null allowed on either side.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverrideValueEntity)) {
            return false;
        }
        OverrideValueEntity entity = (OverrideValueEntity) other;
        if (!Intrinsics.areEqual(questionId, entity.questionId)) {
            return false;
        }
        return Intrinsics.areEqual(answerId, entity.answerId);
    }

    /**
     * Combines the two hashes as 31 times the questionId hash plus the answerId hash, covering the
     * same two fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return answerId.hashCode() + (questionId.hashCode() * 31);
    }
}
