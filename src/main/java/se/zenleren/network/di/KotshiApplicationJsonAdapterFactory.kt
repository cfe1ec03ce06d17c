/*
 * Supplies Moshi with a Kotshi adapter for each network data class listed below. Moshi calls
 * create whenever it needs an adapter for a type. This factory answers only for an exact listed
 * class with no annotations, and returns null for everything else so Moshi moves on to its other
 * factories. Some adapters receive the Moshi instance so they can ask it for adapters of other
 * types they need, and those requests may come back through this same factory.
 */
package se.zenleren.network.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import se.zenleren.network.datamodels.AuthEntity
import se.zenleren.network.datamodels.KotshiAuthEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiChangePasswordBodyJsonAdapter
import se.zenleren.network.datamodels.KotshiChangePasswordEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiCreateBodyJsonAdapter
import se.zenleren.network.datamodels.KotshiCreateListBodyJsonAdapter
import se.zenleren.network.datamodels.KotshiCreateUserFlowEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiCreateUserFlowEntity_AddressEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiDeleteListBodyJsonAdapter
import se.zenleren.network.datamodels.KotshiEmergencyInfoMessageEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiListDetailsEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiListDetailsEntity_ProductEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiListEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiLookupBodyJsonAdapter
import se.zenleren.network.datamodels.KotshiUpdateListBodyJsonAdapter
import se.zenleren.network.datamodels.KotshiUpdateListItemsBodyJsonAdapter
import se.zenleren.network.datamodels.KotshiUserEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiUserEntity_AddressEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiValidationEntityJsonAdapter
import se.zenleren.network.datamodels.KotshiValidationInformationListJsonAdapter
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
 * Declared as an object, so the one stateless instance is what gets registered. It keeps no cache
 * and builds a new adapter on every matching call.
 */
object KotshiApplicationJsonAdapterFactory : JsonAdapter.Factory {
  override fun create(
      type: Type,
      annotations: MutableSet<out Annotation>,
      moshi: Moshi
  ): JsonAdapter<*>? {
    // A request that carries annotations, such as a qualifier on a field, arrives with a non-empty
    // set. None of these adapters handles that, so such requests are left to other factories.
    if (annotations.isNotEmpty()) {
      return null
    }
    // Matching is on the exact raw class. Type arguments are dropped, so List<ListEntity> has raw
    // type List and matches no branch, and a subclass of a listed class also falls to else.
    return when (Types.getRawType(type)) {
      AuthEntity::class.java -> KotshiAuthEntityJsonAdapter()
      ChangePasswordBody::class.java -> KotshiChangePasswordBodyJsonAdapter()
      // Adapters built with moshi look up adapters for other types through it when they need them.
      // The adapters built without it take no arguments.
      ChangePasswordEntity::class.java -> KotshiChangePasswordEntityJsonAdapter(moshi)
      CreateBody::class.java -> KotshiCreateBodyJsonAdapter()
      CreateListBody::class.java -> KotshiCreateListBodyJsonAdapter(moshi)
      CreateUserFlowEntity::class.java -> KotshiCreateUserFlowEntityJsonAdapter(moshi)
      // The nested AddressEntity classes of CreateUserFlowEntity and UserEntity are separate
      // classes, each with its own adapter, so each needs its own branch.
      CreateUserFlowEntity.AddressEntity::class.java ->
          KotshiCreateUserFlowEntity_AddressEntityJsonAdapter()
      DeleteListBody::class.java -> KotshiDeleteListBodyJsonAdapter(moshi)
      EmergencyInfoMessageEntity::class.java -> KotshiEmergencyInfoMessageEntityJsonAdapter()
      ListDetailsEntity::class.java -> KotshiListDetailsEntityJsonAdapter(moshi)
      ListDetailsEntity.ProductEntity::class.java ->
          KotshiListDetailsEntity_ProductEntityJsonAdapter(moshi)
      ListEntity::class.java -> KotshiListEntityJsonAdapter()
      LookupBody::class.java -> KotshiLookupBodyJsonAdapter()
      UpdateListBody::class.java -> KotshiUpdateListBodyJsonAdapter()
      UpdateListItemsBody::class.java -> KotshiUpdateListItemsBodyJsonAdapter(moshi)
      UserEntity::class.java -> KotshiUserEntityJsonAdapter(moshi)
      UserEntity.AddressEntity::class.java -> KotshiUserEntity_AddressEntityJsonAdapter()
      ValidationEntity::class.java -> KotshiValidationEntityJsonAdapter(moshi)
      ValidationInformationList::class.java -> KotshiValidationInformationListJsonAdapter()
      else -> null
    }
  }
}
