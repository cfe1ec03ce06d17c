package com.microsoft.identity.common.internal.commands

import com.microsoft.identity.common.java.commands.BaseCommand
import com.microsoft.identity.common.java.commands.CommandCallback
import com.microsoft.identity.common.java.commands.parameters.CommandParameters
import com.microsoft.identity.common.java.controllers.BaseController

/**
 * Command to check if QR PIN is available.
 */
class IsQrPinAvailableCommand(parameters: CommandParameters, controller: BaseController, callback: CommandCallback<*, *>, publicApiId: String) : BaseCommand<Boolean?>(parameters, controller, callback, publicApiId) {
    /**
     * Defines the essential steps to fulfill the request.
     *
     * @return The result of the execution.
     */
    override fun execute(): Boolean? {
        // Returns whatever defaultController reports; the Boolean? type parameter lets the result
        // be null.
        return defaultController.isQrPinAvailable()
    }

    /**
     * Always reports this command as not eligible for ESTS telemetry.
     */
    override fun isEligibleForEstsTelemetry(): Boolean {
        return false
    }
}
