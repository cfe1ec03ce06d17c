/*
 * Severity levels are matched by key, and getFromKey never returns null.
 */
package se.zenleren.common.datamodels

enum class EmergencyMessageSeverity(val key: String) {
    INFORMATION("INFO"),
    MINOR("MINOR"),
    SEVERE("SEVERE");

    companion object {
        fun getFromKey(key: String?): EmergencyMessageSeverity {
            for (enum in values()) {
                if (enum.key.equals(key, true)) {
                    return enum
                }
            }
            // A null, empty or unknown key falls back to INFORMATION, so "severe" gives SEVERE but
            // "HIGH" gives INFORMATION.
            return INFORMATION
        }
    }
}
