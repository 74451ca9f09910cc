/*
 * Carries one-shot navigation requests from callers to the UI. Each public method launches a
 * coroutine in viewModelScope that sends a NavEvent into one of five channels, and the UI collects
 * the matching flow. Two channels carry more than one event type, so their collectors must branch
 * on the event.
 */
package ru.callelia.mobile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RouterViewModel : ViewModel() {

    /**
     * This is a rendezvous channel, so send suspends until a collector takes the event. An event
     * raised while nothing collects waits in its coroutine and is lost if the ViewModel is cleared
     * first.
     */
    private val backToMainEvents = Channel<NavEvent>()
    // Возврат на главный экран и запуск СБП
    val backToMainFlow = backToMainEvents.receiveAsFlow()

    private val authScreenEvents = Channel<NavEvent>()
    // Переходы на экран авторизации и на главный экран
    val authScreenFlow = authScreenEvents.receiveAsFlow()

    private val webPayEvents = Channel<NavEvent>()
    // Переходы на экран оплаты
    val webPayFlow = webPayEvents.receiveAsFlow()

    private val sberSuccessEvents = Channel<NavEvent>()
    // Переходы на главный экран после успешной оплаты через Сбер
    val sberSuccessFlow = sberSuccessEvents.receiveAsFlow()

    private val recurrentPaymentEvents = Channel<NavEvent>()
    // Переходы на экран автоплатежа
    val recurrentPaymentFlow = recurrentPaymentEvents.receiveAsFlow()

    fun backToMainScreen() {
        // A coroutine is launched because send suspends, so the caller returns at once instead of
        // waiting for delivery.
        viewModelScope.launch {
            backToMainEvents.send(NavEvent.BackToMainScreen)
        }
    }

    fun navigateToWebPayScreen(paymentLink: String) {
        viewModelScope.launch {
            webPayEvents.send(NavEvent.NavigateToWebPayScreen(paymentLink))
        }
    }

    fun navigateToAuthScreen() {
        viewModelScope.launch {
            authScreenEvents.send(NavEvent.NavigateToAuthScreen)
        }
    }

    fun navigateToRecurrentPaymentScreen() {
        viewModelScope.launch {
            recurrentPaymentEvents.send(NavEvent.RecurrentPaymentScreenEvent)
        }
    }

    fun navigateToMainScreen() {
        viewModelScope.launch {
            // This shares the auth channel, so authScreenFlow collectors must tell
            // NavigateToMainScreen from NavigateToAuthScreen.
            authScreenEvents.send(NavEvent.NavigateToMainScreen)
        }
    }

    fun navigateToMainScreenAfterSberPayment() {
        viewModelScope.launch {
            sberSuccessEvents.send(NavEvent.SberPaymentSuccessResult)
        }
    }

    fun runSBPFlow(link: String) {
        viewModelScope.launch {
            // The SBP link goes out on the back-to-main channel alongside BackToMainScreen.
            backToMainEvents.send(NavEvent.SBPWidgetHandler(link))
        }
    }

    sealed class NavEvent {
        data object BackToMainScreen : NavEvent()
        data class NavigateToWebPayScreen(val paymentLink: String) : NavEvent()
        data object NavigateToMainScreen : NavEvent()
        data object SberPaymentSuccessResult : NavEvent()
        data object NavigateToAuthScreen : NavEvent()
        data object RecurrentPaymentScreenEvent : NavEvent()
        data class SBPWidgetHandler(val link: String) : NavEvent()
    }
}
