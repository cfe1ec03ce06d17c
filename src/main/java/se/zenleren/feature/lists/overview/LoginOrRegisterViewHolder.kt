/*
 * Holds the inflated login-or-register card view for the lists overview adapter, which binds no
 * data to it.
 */
package se.zenleren.feature.lists.overview

import androidx.recyclerview.widget.RecyclerView
import se.zenleren.feature.lists.databinding.ItemLoginOrRegisterCardBinding

class LoginOrRegisterViewHolder(binding: ItemLoginOrRegisterCardBinding): RecyclerView.ViewHolder(binding.root)
