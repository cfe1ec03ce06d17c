/*
 * Holds a list of OverrideValueEntity conditions and an error string as an immutable value whose
 * equals and hashCode both depend on exactly those two fields.
 */
package se.zenleren.labs.taste.profile.datamodels;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;


@JsonClass(generateAdapter = true)
public final class ErrorOverrideEntity {
  public final List<OverrideValueEntity> conditions;

  public final String error;

  @Override
  public final String toString() {
    return (new StringBuilder("ErrorOverrideEntity(conditions=")).append(this.conditions).append(", error=").append(this.error).append(')').toString();
  }

  /**
   * Takes error first and conditions second, the reverse of the field order and the JSON key
   * order, so callers must pass arguments in this order.
   */
  public ErrorOverrideEntity(String error, List<OverrideValueEntity> conditions) {
    this.conditions = conditions;
    this.error = error;
  }

  @Override
  public final int hashCode() {
    // Combines the two field hashes with the multiplier 31, using the same fields that equals
    // compares.
    int result = this.conditions.hashCode();
    return result * 31 + this.error.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ErrorOverrideEntity))
      return false;
    ErrorOverrideEntity errorOverrideEntity = (ErrorOverrideEntity)other;
    return !Intrinsics.areEqual(this.conditions, errorOverrideEntity.conditions) ? false : (!Intrinsics.areEqual(this.error, errorOverrideEntity.error) ? false : true);
  }
}
