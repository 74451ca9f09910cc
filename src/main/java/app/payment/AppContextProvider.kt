/*
 * Wraps an injected Android Context so other classes can receive it by injection.
 */
package app.payment

import android.content.Context
import javax.inject.Inject

class AppContextProvider @Inject constructor(val context: Context)
