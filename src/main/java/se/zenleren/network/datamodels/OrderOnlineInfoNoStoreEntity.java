/*
 * Wraps a nullable list of OrderOnlineProductNoStoreEntity items, with no store id or flag, and
 * compares instances by that list alone.
 */
package se.zenleren.network.datamodels;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class OrderOnlineInfoNoStoreEntity {

    /**
     * The list may be null when the data left it out. A null list and an empty list are different
     * values here.
     */
    public final List<OrderOnlineProductNoStoreEntity> onlineStoreProducts;

    public OrderOnlineInfoNoStoreEntity(List<OrderOnlineProductNoStoreEntity> onlineStoreProducts) {
        this.onlineStoreProducts = onlineStoreProducts;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderOnlineInfoNoStoreEntity(onlineStoreProducts=");
        return sb.append(this.onlineStoreProducts).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderOnlineInfoNoStoreEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.onlineStoreProducts, ((OrderOnlineInfoNoStoreEntity) obj).onlineStoreProducts);
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0 while an empty list hashes to 1 under the List.hashCode rule. This
        // matches equals, which also keeps the two apart.
        List<OrderOnlineProductNoStoreEntity> list = this.onlineStoreProducts;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }
}
