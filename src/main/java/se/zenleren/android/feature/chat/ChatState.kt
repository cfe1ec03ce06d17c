package se.zenleren.android.feature.chat

/**
 * Only IN_QUEUE and IN_DIALOG make leaving ask for confirmation; every other state leaves the chat
 * immediately.
 */
enum class ChatState {
    /**
     * State is currently unknown
     */
    UNKNOWN,

    /**
     * Chat widget has finished loading and is ready to be used
     */
    READY,

    /**
     * Currently in queue and waiting for agent
     */
    IN_QUEUE,

    /**
     * Currently in contact with agent
     */
    IN_DIALOG,

    /**
     * Chat dialog has been completed
     */
    COMPLETED,

    /**
     * An error occurred creating the chat session
     */
    ERROR,

    /**
     * The chat has been closed
     */
    CLOSED
}
