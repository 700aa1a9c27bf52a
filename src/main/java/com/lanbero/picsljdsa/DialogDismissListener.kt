/*
 * Dialog button handler that just closes the dialog, whichever button (which) was pressed.
 */
package com.lanbero.picsljdsa

import android.content.DialogInterface

class DialogDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
