/*
 * Base fragment that gives subclasses shared dialog helpers: alert builders that substitute
 * resource strings when the title or message is null or empty, and a progress dialog kept as a
 * child fragment under one tag. The instance showAlert forwards to the companion showAlert, which
 * takes the fragment explicitly, so both produce the same alert. Each dialog is built with
 * requireContext, so calls must come while the fragment is attached.
 */
package ru.callelia.mobile.domain.common

import android.app.AlertDialog
import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.callelia.appatommetrika.MetrikaEventView
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.ProgressDialog

open class BaseFragment : Fragment(), BaseView, MetrikaEventView {


	override fun onSaveInstanceState(outState: Bundle) {

	}

	/**
	 * Button texts default to resource strings resolved at call time; a button is added only when
	 * its show flag is true, and both listeners are optional.
	 */
	fun showDialog(title: String? = "",
					message: String?,
					showNegativeButton: Boolean = false,
					textNegativeButton: String? = getString(R.string.cancel),
					textPositiveButton: String? = getString(R.string.ok),
					showPositiveButton: Boolean = true,
					negativeButtonListener: (() -> Unit)? = null,
					positiveButtonListener: (() -> Unit)? = null) {


		val builder = AlertDialog.Builder(requireContext())
		builder.setTitle(if (title.isNullOrEmpty()) getString(R.string.something_wrong) else title)
		if (message.isNullOrEmpty()) {
			builder.setMessage(getString(R.string.downloading_error))
		} else {
			builder.setMessage(message)
		}
		if (showNegativeButton) {
			builder.setNegativeButton(textNegativeButton) { _, _ -> negativeButtonListener?.invoke() }
		}
		if (showPositiveButton) {
			builder.setPositiveButton(textPositiveButton) { _, _ -> positiveButtonListener?.invoke() }
		}
		// Not cancelable, so a back press or an outside touch won't close it; only a shown button
		// does.
		builder.setCancelable(false)
		val alert = builder.create()
		alert.show()
	}

	fun showMessage(title: String?,
					message: String?) {

		val builder = AlertDialog.Builder(requireContext())
		// Plain OK button with no listener, and this dialog stays cancelable by default, unlike
		// the other two.
		builder.setPositiveButton("OK", null)
		builder.setTitle(if (title.isNullOrEmpty()) getString(R.string.something_wrong) else title)
		if (message.isNullOrEmpty()) {
			builder.setMessage(getString(R.string.downloading_error))
		} else {
			builder.setMessage(message)
		}
		val alert = builder.create()
		alert.show()
	}

	/**
	 * The same alert as the companion's showAlert, with this fragment as its host.
	 */
	fun showAlert(title: String? = "",
				  message: String? = "",
				  positiveButtonListener: (() -> Unit)? = null) {
		Companion.showAlert(this, title, message, positiveButtonListener)
	}

	override fun onResume() {
		super.onResume()
	}

	fun setProgressVisible(show: Boolean) {
		if (!isAdded) {
			return
		} else {
			// Looking up by tag keeps repeated show requests from stacking dialogs; for example,
			// setProgressVisible(true) twice shows one dialog.
			val dialog: Fragment? = childFragmentManager.findFragmentByTag(TAG_BCE_PROGRESS)
			if (dialog != null && !show) {
				(dialog as ProgressDialog).dismissAllowingStateLoss()
				// Runs the dismissal now so an immediate follow-up call no longer finds the dialog
				// by tag.
				childFragmentManager.executePendingTransactions()
			} else if (dialog == null && show) {
				val df = ProgressDialog()
				df.show(childFragmentManager, TAG_BCE_PROGRESS)
				childFragmentManager.executePendingTransactions()
			}
		}
	}


	companion object {


		private const val TAG_BCE_PROGRESS = "bf_progress"

		fun showAlert(fragment: BaseFragment,
					  title: String? = "",
					  message: String? = "",
					  positiveButtonListener: (() -> Unit)? = null)
		{

			val builder = AlertDialog.Builder(fragment.requireContext())
			builder.setTitle(if (title.isNullOrEmpty()) fragment.getString(R.string.something_wrong) else title)
			if (message.isNullOrEmpty()) {
				builder.setMessage(fragment.getString(R.string.downloading_error))
			} else {
				builder.setMessage(message)
			}
			builder.setPositiveButton(fragment.getString(R.string.ok)) { _, _ -> positiveButtonListener?.invoke() }
			builder.setCancelable(false)
			val alert = builder.create()
			alert.show()
		}


		const val DEFAULT_FLAG = 0
	}

}
