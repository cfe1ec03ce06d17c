/*
 * Immutable request body holding an order id and an amount, with value-based equality, hashing and
 * string form, and with a Moshi JSON adapter generated from the annotation.
 */
package se.zenleren.network.datamodels;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InitializePayByLinkBody {
    public final double amount;
    public final int orderId;

    public InitializePayByLinkBody(double amount, int orderId) {
        this.orderId = orderId;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializePayByLinkBody)) {
            return false;
        }
        InitializePayByLinkBody initializePayByLinkBody = (InitializePayByLinkBody) obj;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // the doubleToLongBits-based hashCode.
        return this.orderId == initializePayByLinkBody.orderId && Double.compare(this.amount, initializePayByLinkBody.amount) == 0;
    }

    @Override
    public final int hashCode() {
        int i = this.orderId * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.amount);
        // Folds the 64-bit amount into 32 bits. For example, orderId 2 with amount 0.0 gives 62,
        // because the bits of 0.0 are all zero.
        return i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InitializePayByLinkBody(orderId=");
        sb.append(this.orderId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(')');
        return sb.toString();
    }
}
