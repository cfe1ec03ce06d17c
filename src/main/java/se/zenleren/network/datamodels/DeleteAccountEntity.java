/*
 * Carries a nullable error flag and a nullable list of ValidationInformationList entries, with
 * equals and hashCode based on the values of both fields. Neither field is checked, so null stands
 * for a value the data left out. Kotlin's areEqual treats two nulls as equal.
 */
package se.zenleren.network.datamodels;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * An entity holding an error flag and the list of validation information.
 */
@JsonClass(generateAdapter = true)
public final class DeleteAccountEntity {

    /**
     * The flag is a boxed Boolean, so an absent flag stays null instead of defaulting to false.
     * Callers must handle null apart from FALSE.
     */
    public final Boolean containsError;

    public final List<ValidationInformationList> validationInformationList;

    public DeleteAccountEntity(Boolean containsError, List<ValidationInformationList> validationInformationList) {
        this.containsError = containsError;
        this.validationInformationList = validationInformationList;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteAccountEntity(containsError=");
        sb.append(this.containsError);
        sb.append(", validationInformationList=");
        return sb.append(this.validationInformationList).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountEntity)) {
            return false;
        }
        DeleteAccountEntity deleteAccountEntity = (DeleteAccountEntity) obj;
        return Intrinsics.areEqual(this.containsError, deleteAccountEntity.containsError) && Intrinsics.areEqual(this.validationInformationList, deleteAccountEntity.validationInformationList);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the flag's hash plus the list's hash, with null counting as 0. For
        // example, containsError TRUE (hash 1231) with a null list gives 1231 * 31 = 38161, and
        // two null fields give 0.
        Boolean bool = this.containsError;
        int i = 0;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        List<ValidationInformationList> list = this.validationInformationList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }
}
