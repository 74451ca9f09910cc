package ru.callelia.appatomopenpart.base

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.bindings.touchTimer
import ru.callelia.appatomopenpart.utils.sharedPreference.SharedPreferenceKeys

/**
 * Базовый фрагмент раздела: переходы внутри R.id.fragment_container, токен пользователя, мелкие
 * действия с окном
 */
abstract class BaseFragment : Fragment() {

    private var previousStatusBarColor: Int? = null

    /** Идентификатор пользователя, сохранённый приложением; пустой, если его нет */
    fun loadUserToken(): String =
        requireContext().getSharedPreferences(SharedPreferenceKeys.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(SharedPreferenceKeys.USER_UUID_KEY, null) ?: ""

    fun getUserToken(): String = loadUserToken()

    fun getAppContext(): Context = requireContext().applicationContext

    /** Заменяет текущий экран; addToBackStack - вернуться назад кнопкой "назад" */
    fun openFragment(fragment: Fragment, addToBackStack: Boolean) {
        parentFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).apply {
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    /** Кладёт экран поверх текущего (в стек возврата); addAndHide - текущий скрывается */
    fun addFragment(fragment: Fragment, addAndHide: Boolean) {
        parentFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).apply {
            if (addAndHide) hide(this@BaseFragment)
        }.addToBackStack(null).commit()
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Останавливает таймер удержания касания историй */
    fun stopTimer() {
        touchTimer?.cancel()
        touchTimer = null
    }

    /** Цвет строки состояния на время показа экрана; cleanUp возвращает прежний */
    fun setStatusBarColor(color: Int) {
        val window = activity?.window ?: return
        if (previousStatusBarColor == null) previousStatusBarColor = window.statusBarColor
        window.statusBarColor = color
    }

    open fun cleanUp() {
        previousStatusBarColor?.let { activity?.window?.statusBarColor = it }
        previousStatusBarColor = null
    }

    /** В окне раздела нет панели вкладок: -1 - ни одна не выбрана */
    open fun setTabSelected(position: Int) {}

    open fun releaseResources() {
        cleanUp()
    }

    /** Экран раздела не хранит состояния между показами */
    open fun saveState() {}
}
