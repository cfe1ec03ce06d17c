package se.zenleren.network.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import se.zenleren.network.datamodels.AuthEntity
import se.zenleren.network.datamodels.BotshinAuthEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinChangePasswordBodyJsonAdapter
import se.zenleren.network.datamodels.BotshinChangePasswordEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinCreateBodyJsonAdapter
import se.zenleren.network.datamodels.BotshinCreateListBodyJsonAdapter
import se.zenleren.network.datamodels.BotshinCreateUserFlowEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinCreateUserFlowEntity_AddressEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinDeleteListBodyJsonAdapter
import se.zenleren.network.datamodels.BotshinEmergencyInfoMessageEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinListDetailsEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinListDetailsEntity_ProductEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinListEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinLookupBodyJsonAdapter
import se.zenleren.network.datamodels.BotshinUpdateListBodyJsonAdapter
import se.zenleren.network.datamodels.BotshinUpdateListItemsBodyJsonAdapter
import se.zenleren.network.datamodels.BotshinUserEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinUserEntity_AddressEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinValidationEntityJsonAdapter
import se.zenleren.network.datamodels.BotshinValidationInformationListJsonAdapter
import se.zenleren.network.datamodels.ChangePasswordBody
import se.zenleren.network.datamodels.ChangePasswordEntity
import se.zenleren.network.datamodels.CreateBody
import se.zenleren.network.datamodels.CreateListBody
import se.zenleren.network.datamodels.CreateUserFlowEntity
import se.zenleren.network.datamodels.DeleteListBody
import se.zenleren.network.datamodels.EmergencyInfoMessageEntity
import se.zenleren.network.datamodels.ListDetailsEntity
import se.zenleren.network.datamodels.ListEntity
import se.zenleren.network.datamodels.LookupBody
import se.zenleren.network.datamodels.UpdateListBody
import se.zenleren.network.datamodels.UpdateListItemsBody
import se.zenleren.network.datamodels.UserEntity
import se.zenleren.network.datamodels.ValidationEntity
import se.zenleren.network.datamodels.ValidationInformationList

/**
 * Maps each listed data model class to its adapter. Any type not listed returns null, and Moshi
 * then asks its next factory.
 */
object BotshinApplicationJsonAdapterFactory : JsonAdapter.Factory {
  override fun create(
      type: Type,
      annotations: MutableSet<out Annotation>,
      moshi: Moshi
  ): JsonAdapter<*>? {
    // A qualified type such as `@Foo String` needs special handling, so this returns null and lets
    // a factory that knows the annotation handle it. Unannotated requests are the only ones
    // served.
    if (annotations.isNotEmpty()) {
      return null
    }
    // Matches on the raw class, so generic arguments are ignored. Only the exact classes below are
    // handled; `List<ListEntity>` has raw type List and falls through to Moshi's own collection
    // adapter.
    return when (Types.getRawType(type)) {
      AuthEntity::class.java -> BotshinAuthEntityJsonAdapter()
      ChangePasswordBody::class.java -> BotshinChangePasswordBodyJsonAdapter()
      // Adapters built with moshi look up adapters for their nested fields through it. The others
      // need no lookup.
      ChangePasswordEntity::class.java -> BotshinChangePasswordEntityJsonAdapter(moshi)
      CreateBody::class.java -> BotshinCreateBodyJsonAdapter()
      CreateListBody::class.java -> BotshinCreateListBodyJsonAdapter(moshi)
      CreateUserFlowEntity::class.java -> BotshinCreateUserFlowEntityJsonAdapter(moshi)
      // Nested classes need their own entries, because the raw type is the nested class and not
      // its outer class.
      CreateUserFlowEntity.AddressEntity::class.java ->
          BotshinCreateUserFlowEntity_AddressEntityJsonAdapter()
      DeleteListBody::class.java -> BotshinDeleteListBodyJsonAdapter(moshi)
      EmergencyInfoMessageEntity::class.java -> BotshinEmergencyInfoMessageEntityJsonAdapter()
      ListDetailsEntity::class.java -> BotshinListDetailsEntityJsonAdapter(moshi)
      ListDetailsEntity.ProductEntity::class.java ->
          BotshinListDetailsEntity_ProductEntityJsonAdapter(moshi)
      ListEntity::class.java -> BotshinListEntityJsonAdapter()
      LookupBody::class.java -> BotshinLookupBodyJsonAdapter()
      UpdateListBody::class.java -> BotshinUpdateListBodyJsonAdapter()
      UpdateListItemsBody::class.java -> BotshinUpdateListItemsBodyJsonAdapter(moshi)
      UserEntity::class.java -> BotshinUserEntityJsonAdapter(moshi)
      UserEntity.AddressEntity::class.java -> BotshinUserEntity_AddressEntityJsonAdapter()
      ValidationEntity::class.java -> BotshinValidationEntityJsonAdapter(moshi)
      ValidationInformationList::class.java -> BotshinValidationInformationListJsonAdapter()
      else -> null
    }
  }
}
