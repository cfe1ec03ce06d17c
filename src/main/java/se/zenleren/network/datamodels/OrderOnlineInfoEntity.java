/*
 * Holds a store id, a nullable Boolean flag for store ordering, and a list of
 * OrderOnlineProductEntity items. All three fields are nullable and unchecked. equals and hashCode
 * compare all three by value, treating two nulls as equal, so two instances built from the same
 * values compare equal.
 */
package se.zenleren.network.datamodels;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class OrderOnlineInfoEntity {

    public final String storeId;

    /**
     * The flag is boxed, so an absent flag stays null rather than becoming false. Callers must
     * treat null separately from FALSE.
     */
    public final Boolean isStoreActiveForStoreOrder;

    public final List<OrderOnlineProductEntity> onlineStoreProducts;

    public OrderOnlineInfoEntity(String storeId, Boolean isStoreActiveForStoreOrder, List<OrderOnlineProductEntity> onlineStoreProducts) {
        this.storeId = storeId;
        this.isStoreActiveForStoreOrder = isStoreActiveForStoreOrder;
        this.onlineStoreProducts = onlineStoreProducts;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OrderOnlineInfoEntity(storeId=");
        sb.append(this.storeId);
        sb.append(", isStoreActiveForStoreOrder=");
        sb.append(this.isStoreActiveForStoreOrder);
        sb.append(", onlineStoreProducts=");
        return sb.append(this.onlineStoreProducts).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderOnlineInfoEntity)) {
            return false;
        }
        OrderOnlineInfoEntity orderOnlineInfoEntity = (OrderOnlineInfoEntity) obj;
        return Intrinsics.areEqual(this.storeId, orderOnlineInfoEntity.storeId) && Intrinsics.areEqual(this.isStoreActiveForStoreOrder, orderOnlineInfoEntity.isStoreActiveForStoreOrder) && Intrinsics.areEqual(this.onlineStoreProducts, orderOnlineInfoEntity.onlineStoreProducts);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order as (h(storeId) * 31 + h(flag)) * 31 +
        // h(list), with null counting as 0. For example, a null id, FALSE (hash 1237) and a null
        // list give 1237 * 31 = 38347.
        String str = this.storeId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.isStoreActiveForStoreOrder;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        List<OrderOnlineProductEntity> list = this.onlineStoreProducts;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }
}
