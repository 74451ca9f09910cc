package androidx.core.view.inputmethod

import android.Manifest
import android.content.ClipData
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Display
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.os.CancellationSignal
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.appcheck.interop.InternalAppCheckTokenProvider
import com.google.firebase.auth.internal.InternalAuthProvider
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import okhttp3.Call
import okhttp3.EventListener

import ru.callelia.appconfirmationview.ConfirmationView
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.AuthRootActivity
import ru.callelia.mobile.presentation.codeconfirmation.CodeConfirmationFragment
import ru.callelia.mobile.presentation.counters.CountersFragment
import ru.callelia.mobile.presentation.map.PointsMapFragment
import ru.callelia.mobile.presentation.payment.PaymentRootFragment
import ru.callelia.mobile.presentation.payment.pay.recurrent.RecurrentPaymentFragment
import ru.callelia.mobile.presentation.profile.ProfileFragment
import ru.callelia.mobile.presentation.support.supportlist.SupportListView
import ru.callelia.mobile.presentation.support.supportsend.StorageAccessFrameworkInteractor

import sbp.payments.sdk.presentation.BankListDialogFragment

/** Общий адаптер для callback и listeners; поведение выбирается по caseId */
class b_2(
    val caseId: Int,
    val target: Any
) : InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener, CancellationSignal.OnCancelListener,
    SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any>,
    OnSuccessListener<Any?>, EventListener.Factory, SplashScreen.KeepOnScreenCondition,
    ConfirmationView.OnChangeListener, TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    // Переключает состояние нижнего листа по действию с ручкой
    override fun a(clickedView: View): Boolean {
        val view = target as BottomSheetDragHandleView
        // Returns false and leaves the sheet state unchanged when view.f is false, so the action
        // counts as unhandled.
        if (!view.f) return false
        with(view.d) {
            val shouldExpand = !b

            // Выбор нового состояния листа
            val newState = when (L) {
                // Свёрнут — наполовину раскрываем, иначе полностью раскрываем
                BottomSheetBehavior.STATE_COLLAPSED -> if (shouldExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
                // Раскрыт — наполовину раскрываем, иначе сворачиваем
                BottomSheetBehavior.STATE_EXPANDED -> if (shouldExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
                // Иное состояние — выбираем по флагу ручки
                else -> if (view.g) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            }

            a(newState)
        }
        return true
    }

    // Обработка результата запроса разрешений или выбора файла
    override fun onActivityResult(p0: Any?) {
        // caseId decides how both target and p0 are cast; a mismatch throws ClassCastException.
        when (caseId) {
            20 -> {
                val result = target as PointsMapFragment
                val resultMap = p0 as Map<String, Boolean>
                // Either grant is enough; a permission missing from the map counts as denied,
                // because null is not true.
                if (resultMap[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    resultMap[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                ) {
                    result.startLocationUpdates()
                }
            }
            else -> {
                val result = target as StorageAccessFrameworkInteractor
                // p0 stays nullable, so a cancelled selection reaches onFileSelected as null.
                result.fileSelectionEntryPoint.onFileSelected(p0 as Uri?)
            }
        }
    }

    // Переводит время в значение для поиска, ограниченное диапазоном [0, j - 1]
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val extractor = target as FlacStreamMetadata
        // Multiplying before dividing keeps sub-second precision: timeUs = 2_500_000 with e =
        // 44100 gives 110250, while dividing first would give 88200.
        return Util.l(timeUs * extractor.e / 1000000L, 0, extractor.j - 1)
    }

    // Функция для создания слушателя событий
    override fun create(call: Call): EventListener {
        val eventListener = target as EventListener
        return okhttp3.internal.Util.b(eventListener, call)
    }

    // Функция для кастомной отрисовки
    override fun run(canvas: Canvas) {
        val navigationView = target as NavigationView
        NavigationView.g(navigationView, canvas)
    }

    // Сохраняет провайдер токенов, когда он становится доступен
    override fun handle(provider: Provider<Any>) = when (caseId) {
        13 -> {
            val wrapper = target as AndroidAppCheckTokenProvider
            // provider.get() must return the interface matching this caseId, otherwise the cast
            // throws ClassCastException.
            val appProvider = provider.get() as InternalAppCheckTokenProvider
            wrapper.b.set(appProvider)
        }

        else -> {
            val providerWrapper = target as AndroidAuthTokenProvider
            val authProvider = provider.get() as InternalAuthProvider
            providerWrapper.b.set(authProvider)
        }
    }

    // Выполняется под SynchronizationGuard; действие зависит от caseId
    override fun execute(): Any? {
        when (caseId) {
            3 -> {
                val store = target as EventStore
                return store.h()
            }
            4 -> {
                val uploader = target as Uploader
                // Case 4 runs only for its side effect and yields null, like the default branch.
                uploader.i.a()
                return null
            }
            5 -> {
                val store = target as ClientHealthMetricsStore
                return store.g()
            }

            else -> {
                val UploadScheduler = target as WorkInitializer
                // Every context from UploadScheduler.b.P() is passed on with the same argument 1;
                // an empty result does nothing.
                for (transportContext in UploadScheduler.b.P()) {
                    UploadScheduler.c.a(transportContext, 1)
                }
                return null
            }
        }
    }

    // Обработка жеста обновления списка
    override fun onRefresh() = when (caseId) {
        22 -> {
            val fragment = target as RecurrentPaymentFragment
            RecurrentPaymentFragment.launchStatusCheck(fragment)
        }
        else -> {
            val fragment = target as SupportListView
            fragment.loadIssues()
        }
    }

    // Функция для обработки таба
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (caseId) {
            19 -> {
                val fragment = target as CountersFragment
                // Only positions 0 and 1 have titles here; any other position throws
                // IllegalStateException, so a third page would crash tab setup.
                tab.a(
                    fragment.getString(
                        when (position) {
                            0 -> R.string.action_add_counter
                            1 -> R.string.action_add_counter_maadi
                            else -> throw IllegalStateException()
                        }
                    )
                )
            }
            else -> {
                val fragment = target as PaymentRootFragment
                // Every position other than 0 gets the services title.
                tab.a(
                    fragment.getString(
                        if (position == 0) {
                            R.string.payment_root_pager_item_one_time_payments
                        } else {
                            R.string.payment_root_pager_item_services
                        }
                    )
                )
            }
        }
    }

    // Держит сплэш-экран, пока модель авторизации возвращает true
    override fun shouldKeepOnScreen(): Boolean {
        val authRootActivity = target as AuthRootActivity
        // The state value is cast straight to Boolean, so a null or non-Boolean value throws
        // instead of releasing the splash screen.
        return authRootActivity.authRootViewModel.value.state.value as Boolean
    }

    // Передаёт введённый код во фрагмент подтверждения
    override fun onCodeConfirmationResult(code: String?, isSucceeded: Boolean) {
        val codeConfirmationFragment = target as CodeConfirmationFragment
        CodeConfirmationFragment.onCodeEntered(codeConfirmationFragment, code, isSucceeded)
    }

    // Вставка содержимого из IME во View
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?
    ): Boolean {
        val host = target as View
        var opts = bundle
        // The read permission is requested before the content is wrapped; if that request throws,
        // the method returns false and nothing is inserted.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.a.b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // A copy of the caller's bundle receives the extra below, so the passed-in Bundle is
            // never modified.
            val parcelable = inputContentInfo.a.e() as Parcelable?
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                parcelable
            )
        }
        val cInfo = inputContentInfo.a
        return ViewCompat.O(
            host, ContentInfoCompat.Builder(
                ClipData(
                    cInfo.d(),
                    ClipData.Item(cInfo.a())
                ),
                2
            ).d(cInfo.c()).b(opts).a()
        ) == null
    }

    // Пересчитывает интервал обновления при смене дисплея
    override fun onDefaultDisplayChanged(it: Display?) {
        val UnititelizateVideoFrameReleaseHelper = target as VideoFrameReleaseHelper
        val intendedVsyncDurationNs = if (it != null) {
            // At 60 Hz, k = 1e9 / 60 = 16_666_666 ns and l is 80% of it, 13_333_332 ns.
            UnititelizateVideoFrameReleaseHelper.k = (1.0e9 / it.refreshRate).toLong()
            UnititelizateVideoFrameReleaseHelper.k * 80L / 100L
        } else {
            com.google.android.exoplayer2.util.Log.g("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display both k and l become C.TIME_UNSET rather than keeping values from
            // the previous display.
            UnititelizateVideoFrameReleaseHelper.k = C.TIME_UNSET
            C.TIME_UNSET
        }
        UnititelizateVideoFrameReleaseHelper.l = intendedVsyncDurationNs
    }

    // Пробрасывание результата
    override fun l(bundle: Bundle, key: String) {
        when (caseId) {
            1 -> {
                // The lambda receives key first and bundle second, the reverse of this method's
                // own parameter order.
                val lambda = target as (String, Bundle) -> kotlin.Unit
                lambda.invoke(key, bundle)
            }

            else -> {
                val lambda = target as BankListDialogFragment
                // getBoolean yields false for an absent flag, so the dialog is dismissed only when
                // the key matches and the flag was set to true.
                if (key == "sbp.payments.sdk.request.key" && bundle.getBoolean("sbp.payments.sdk.opened")) {
                    lambda.dismiss()
                }
            }
        }
    }

    // Функция для обработки отмены эффекта
    override fun onCancel() {
        val targetSpecialEffectOperation = target as SpecialEffectsController.Operation
        targetSpecialEffectOperation.a()
    }

    // Передаёт выбранный пункт меню в ProfileFragment
    override fun onMenuItemClick(menu: MenuItem): Boolean {
        val navController = target as ProfileFragment
        // Every item counts as handled, whatever ProfileFragment.onMenuItemClick does with it.
        ProfileFragment.onMenuItemClick(navController, menu)
        return true
    }

    // Передаёт результат задачи в сохранённую функцию
    override fun onSuccess(p0: Any?) {
        val callback = target as (Any?) -> kotlin.Unit
        // p0 may be null and is passed through unchanged; a target that is not a one-argument
        // function throws ClassCastException.
        callback.invoke(p0)
    }
}
