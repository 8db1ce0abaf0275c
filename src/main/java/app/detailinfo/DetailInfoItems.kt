package app.detailinfo

import android.content.Context
import app.recycler.MoleculeItem

// The detail-info list pieces under the names DetailInfoSection and its item builders use.

/** The header rows: a spacer, then the expandable "detail info" header. */
fun createHeaderSection(context: Context, section: DetailInfoSection): List<MoleculeItem<*>> =
    DetailInfoHeaderJob(context, section).createItems()

/** Header toggle: tracks an expand and writes the new expanded flag into the section's state. */
typealias SwitchChangeHandler = DetailInfoToggleHandler

/** Copy button of an info row: runs the row's own callback, then copies the row's value. */
typealias CopyButtonHandler = DetailInfoCopyHandler
