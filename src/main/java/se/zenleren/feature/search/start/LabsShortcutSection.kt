/*
 * Single untitled section with a fixed id; makes the adapter show the labs shortcut.
 */
package se.zenleren.feature.search.start

import se.zenleren.feature.search.datamodels.Section

object LabsShortcutSection : Section("labs_shortcut_section", null)
