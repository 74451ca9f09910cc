package ru.callelia.appatomopenpart.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

/**
 * Базовый класс для вью моделей приложения
 *
 * Содержит общие методы и реализует общее поведение для вью моделей
 */
abstract class BaseViewModel : ViewModel() {

    // Состояние загрузки UI
    val isLoading = MutableLiveData(false)

    // Ошибка загрузки данных
    val error = MutableLiveData<String>()

    // Обработчик ошибок при корутинном запросе данных, показ сообщения об ошибке при получении
    open val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Called for exceptions left uncaught in coroutines whose context includes this element;
        // the message goes to showError.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // LiveData is set on the main thread, so showError runs there
            Handler(Looper.getMainLooper()).post { showError(message = "Exception handled: ${exception.localizedMessage}") }
        }
    }

    // Джоба для корутинного запроса
    var job: Job? = null

    /**
     * Показываем сообщение об ошибке
     */
    abstract fun showError(message: String)

    override fun onCleared() {
        // Only the job currently stored here is cancelled, and nothing happens when it is null.
        job?.cancel()
    }
}
