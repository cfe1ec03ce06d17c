/*
 * Immutable record of one refinement question, holding its id, header, question text, description
 * title and text, background image reference and the list of answer entities, marked for Moshi to
 * generate a JSON adapter. equals compares all seven fields, and hashCode calls hashCode on every
 * field, so both expect non-null fields, which the generated adapter enforces when parsing.
 */
package se.zenleren.labs.taste.profile.refinement.data;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class RefinementQuestionEntity {

    public final String id;

    public final String header;

    public final String text;

    public final String descriptionTitle;

    public final String descriptionText;

    public final String backgroundImage;

    /**
     * Compared with List equality, so two questions with the same answers in a different order are
     * not equal.
     */
    public final List<RefinementAnswerEntity> answers;

    public RefinementQuestionEntity(String id, String header, String text, String descriptionTitle, String descriptionText, String backgroundImage, List<RefinementAnswerEntity> answers) {
        this.id = id;
        this.header = header;
        this.text = text;
        this.descriptionTitle = descriptionTitle;
        this.descriptionText = descriptionText;
        this.backgroundImage = backgroundImage;
        this.answers = answers;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31: the id's hash is multiplied by 31
        // six times, the background image's once, and the answers' hash is added unscaled, so each
        // position weighs differently and swapping two field values usually changes the result.
        return this.answers.hashCode() + (((((this.id.hashCode() * 31 + this.header.hashCode()) * 31 + this.text.hashCode()) * 31 + this.descriptionTitle.hashCode()) * 31 + this.descriptionText.hashCode()) * 31 + this.backgroundImage.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RefinementQuestionEntity(id=");
        sb.append(this.id);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", descriptionTitle=");
        sb.append(this.descriptionTitle);
        sb.append(", descriptionText=");
        sb.append(this.descriptionText);
        sb.append(", backgroundImage=");
        sb.append(this.backgroundImage);
        sb.append(", answers=");
        return sb.append(this.answers).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefinementQuestionEntity)) {
            return false;
        }
        RefinementQuestionEntity refinementQuestionEntity = (RefinementQuestionEntity) other;
        // Evaluation stops at the first differing field, checking id first and the answers list
        // last.
        return Intrinsics.areEqual(this.id, refinementQuestionEntity.id) && Intrinsics.areEqual(this.header, refinementQuestionEntity.header) && Intrinsics.areEqual(this.text, refinementQuestionEntity.text) && Intrinsics.areEqual(this.descriptionTitle, refinementQuestionEntity.descriptionTitle) && Intrinsics.areEqual(this.descriptionText, refinementQuestionEntity.descriptionText) && Intrinsics.areEqual(this.backgroundImage, refinementQuestionEntity.backgroundImage) && Intrinsics.areEqual(this.answers, refinementQuestionEntity.answers);
    }
}
