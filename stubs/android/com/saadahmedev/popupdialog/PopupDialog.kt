// Replacement for the PopupDialog library (not served here): the status-dialog builder chain that
// the app calls, showing a real dialog with the given heading, description, colours and button.
package com.saadahmedev.popupdialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class PopupDialog private constructor(private val context: Context) {

    fun statusDialogBuilder() = StatusDialogBuilder(context)

    class StatusDialogBuilder(private val context: Context) {
        private var heading = ""
        private var description = ""
        private var headingTextColor = android.R.color.black
        private var descriptionTextColor = android.R.color.black
        private var backgroundColor = android.R.color.white
        private var actionButtonBackgroundColor = android.R.color.darker_gray
        private var actionButtonTextColor = android.R.color.black
        private var actionButtonText = "OK"
        private var dialog: Dialog? = null

        /** The warning kind keeps the colours that the setters give. */
        fun createWarningDialog() = this
        fun setHeading(text: String) = apply { heading = text }
        fun setDescription(text: String) = apply { description = text }
        fun setHeadingTextColor(colorRes: Int) = apply { headingTextColor = colorRes }
        fun setDescriptionTextColor(colorRes: Int) = apply { descriptionTextColor = colorRes }
        fun setBackgroundColor(colorRes: Int) = apply { backgroundColor = colorRes }
        fun setActionButtonBackgroundColor(colorRes: Int) = apply { actionButtonBackgroundColor = colorRes }
        fun setActionButtonTextColor(colorRes: Int) = apply { actionButtonTextColor = colorRes }
        fun setActionButtonText(text: String) = apply { actionButtonText = text }

        /** Builds the dialog; its action button hands the dialog to onAction. */
        fun build(onAction: (Dialog) -> Unit) = apply {
            val built = Dialog(context)
            val color = { res: Int -> ContextCompat.getColor(context, res) }
            val padding = (24 * context.resources.displayMetrics.density).toInt()
            built.setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(padding, padding, padding, padding)
                setBackgroundColor(color(backgroundColor))
                addView(TextView(context).apply {
                    text = heading
                    textSize = 20f
                    setTextColor(color(headingTextColor))
                })
                addView(TextView(context).apply {
                    text = description
                    gravity = Gravity.CENTER
                    setTextColor(color(descriptionTextColor))
                })
                addView(Button(context).apply {
                    text = actionButtonText
                    setTextColor(color(actionButtonTextColor))
                    setBackgroundColor(color(actionButtonBackgroundColor))
                    setOnClickListener { onAction(built) }
                })
            })
            dialog = built
        }

        fun show() {
            dialog?.show()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = PopupDialog(context)
    }
}
