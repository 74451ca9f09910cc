/*
 * Builds AgreementViewModel over the real use case and repository on a fresh ScreenBackend. It
 * asks for the agreement, waits for the Success state and fetches the returned link to check the
 * page's heading text. The backend is stopped after each test.
 */
package ru.callelia.mobile.presentation.agreement

import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.callelia.mobile.data.repository.CommonRepositoryImpl
import ru.callelia.mobile.domain.usecase.AgreementUseCase
import ru.callelia.mobile.presentation.ScreenBackend
import ru.callelia.mobile.presentation.await

/** The agreement screen asks the server for the document's link; the page behind it is the agreement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AgreementViewModelTest {
    private val backend = ScreenBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun getsTheLinkOfTheAgreementPage() {
        val vm = AgreementViewModel(AgreementUseCase(CommonRepositoryImpl(backend.service)))
        vm.agreement()
        // await idles the main looper and skips every state that is not Success, then the cast
        // reads the link.
        val state = vm.state.await { it is AgreementViewModel.AgreementState.Success } as AgreementViewModel.AgreementState.Success
        // The link points at the stub backend, so the page is read over plain HTTP.
        assertTrue(URL(state.link).readText().contains("Пользовательское соглашение"))
    }
}
