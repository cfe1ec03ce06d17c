package se.zenleren.feature.account.information.changeinfo

/**
 * The fragment that hosts the change info dialogs; told when one closes after a change.
 */
interface ChangeInfoDialogParent {
    fun onChangeInfoDialogDismissed(changeInfoCompleted: Boolean)
}
