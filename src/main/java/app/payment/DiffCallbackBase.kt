package app.payment

import androidx.recyclerview.widget.DiffUtil

/**
 * Base of the SDK's list diff callbacks.
 */
abstract class DiffCallbackBase<T : Any> : DiffUtil.ItemCallback<T>()
