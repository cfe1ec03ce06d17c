/*
 * Hosts the chat screen by setting its bound layout and then putting a new ChatFragment into its
 * fragment container.
 */
package se.zenleren.android.feature.chat

import android.os.Bundle
import se.zenleren.android.feature.chat.databinding.ActivityChatBinding
import se.zenleren.common.BaseActivity

class ChatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // replace removes any fragment already in the container, including one restored after
        // recreation.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                ChatFragment.newInstance()
            )
            .commit()
    }
}
