package se.zenleren.labs.taste.profile.datamodels;

import dd.o_2;

import fe.j_2;

import kotlinx.coroutines.internal.n_2;

@o_2(generateAdapter = true)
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
        return n_2.b(stringbuilder, this.answerId, ')');
    }

    /**
     * Equal when both questionId and answerId match; hashCode below combines the same two fields,
     * keeping the two consistent.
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
        if (!j_2.a(questionId, entity.questionId)) {
            return false;
        }
        return j_2.a(answerId, entity.answerId);
    }

    @Override
    public final int hashCode() {
        // Example: questionId "a" (hash 97) and answerId "b" (hash 98) give 98 + 97 * 31 = 3105.
        return answerId.hashCode() + (questionId.hashCode() * 31);
    }
}
