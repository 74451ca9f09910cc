/*
 * Builds the support-request form: fills it from the view model, lets the user attach files,
 * checks the fields and hands the request to the view model to send. A picked file is read on the
 * IO dispatcher and Base64-encoded. Back on the main thread it is added to or removed from
 * attachmentModels by name, and both the model list and the file are posted through single-use
 * Event LiveData. The observers in onViewCreated then update the visible list and selectedFiles,
 * which are sent with the request. View-model state, data and error events are observed and
 * applied to the binding while the view exists.
 */
package ru.callelia.mobile.presentation.support.supportsend

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.yandex.metrica.YandexMetrica
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.collections.ArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.data.remote.model.Support
import ru.callelia.mobile.data.remote.model.Support.SupportFile
import ru.callelia.mobile.databinding.SupportSendBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.QuestionTheme
import ru.callelia.mobile.domain.ext.isValidEmail
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel.SupportSendViewUiState
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class SupportSendView : BaseFragment(), FileSelectionEntryPoint {

    /**
     * Resolved lazily because requireActivity() only works once the fragment is attached, which
     * onAttach guarantees before first use.
     */
    private val component by lazy {
        (requireActivity().application as App).component
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy so the factory injected in onAttach is already set when the view model is first
     * created.
     */
    private val viewModel: SupportSendViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SupportSendViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything in the
        // fragment lifecycle can reach viewModel.
        component.injectSupportSendView(this)
        super.onAttach(context)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; read only through requireBinding, which
     * throws while it is null.
     */
    private var _binding: SupportSendBinding? = null
    /**
     * The remove callback passes a nullable position, which is forced non-null here.
     */
    private val attachmentsAdapter: FingerprintAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(FileAttachmentFingerprint { item, position -> onAttachmentRemoveClicked(item as FileAttachmentModel, position!!) }))
    }
    /**
     * Files actually sent with the request. Changed only by the selectedFile observer, which adds
     * a file or removes the entry with the same name.
     */
    private val selectedFiles = ArrayList<SupportFile>()
    /**
     * Rows shown in the attachment list. Changed on the main thread by onFileSelected and
     * onAttachmentRemoveClicked.
     */
    private val attachmentModels = ArrayList<FileAttachmentModel>()

    /**
     * Each Event is consumed once, so an observer that re-attaches does not apply the same add or
     * remove twice.
     */
    private val mutableSelectedFile = MutableLiveData<Event<SupportFile>>()
    val selectedFile: LiveData<Event<SupportFile>> = mutableSelectedFile

    private val mutableAttachments = MutableLiveData<Event<List<FileAttachmentModel>>>()
    val attachments: LiveData<Event<List<FileAttachmentModel>>> = mutableAttachments
    private val storageAccessInteractor = StorageAccessFrameworkInteractor(this)
    /**
     * Exceptions thrown inside the coroutine reach the CoroutineExceptionHandler and are only
     * printed. The outer try only covers the launch call itself.
     */
    override fun onFileSelected(uri: Uri?) {
        try {
            lifecycleScope.launch(CoroutineExceptionHandler { _, t -> t.printStackTrace() }) {
                withContext(Dispatchers.IO) {
                    // A null uri (nothing picked) ends the IO block without posting anything.
                    uri ?: return@withContext

                    val fileType = File(uri.path).name
                    // When the last path segment has no extension, the MIME subtype is appended.
                    // For example, "12345" with type "image/jpeg" becomes "12345.jpeg". If there
                    // is no type, the bare segment is used.
                    val filename = if (!fileType.contains(".")) requireActivity().contentResolver.getType(
                        uri)?.run { "$fileType.${
                        if (this.contains("/")) substringAfter('/') else this
                    }" } ?: fileType else fileType
                    val stream = requireActivity().contentResolver.openInputStream(uri)
                    val data = stream?.use { it.readBytes() }
                    val base64Data = Base64.encodeToString(data, Base64.NO_WRAP)

                    val file = SupportFile(filename, base64Data)
                    var name = ""
                    var size = ""
                    // Reads the display name and byte size from the provider. If the cursor is
                    // null or empty, name and size stay empty strings.
                    requireActivity().contentResolver.query(uri,
                        arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                        null,
                        null,
                        null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            name = cursor.getString(0)
                            // Example: 2_500_000 bytes is over 1_000_000, so it becomes "2.5 Mb".
                            // 1_500 bytes becomes "1.5 Kb", and 900 bytes becomes "900.0 B".
                            val sizeLong = cursor.getDouble(1)
                            size = when {
                                sizeLong > 1_000_000 -> {
                                    (divideRounded(sizeLong, 1_000_000.0)).toString() + " Mb"
                                }

                                sizeLong > 1000 -> {
                                    (divideRounded(sizeLong, 1000.0)).toString() + " Kb"
                                }

                                else -> {
                                    (divideRounded(sizeLong, 1.0)).toString() + " B"
                                }
                            }
                        }
                    }
                    // Files larger than 8 Mb are rejected
                    if (size.contains("Mb") && size.split(" ")[0].toFloat() > 8) {
                        // The Toast has to be shown on the main thread, so this block switches
                        // there from the IO dispatcher.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(requireContext(),
                                "Файл не должен быть больше 8 Мб!",
                                Toast.LENGTH_SHORT).show()
                        }
                        // Only the Mb branch is checked, so 8_000_000 bytes (8.0) passes and
                        // 8_400_000 (8.4) is rejected before any model is built.
                        return@withContext
                    }

                    var model = FileAttachmentModel(name, size, file)

                    withContext(Dispatchers.Main) {
                        // Picking a file whose display name is already listed works as a toggle
                        // and removes the earlier entry instead of adding a duplicate.
                        val existingFile = attachmentModels.firstOrNull { it.name == model.name }
                        if (existingFile == null) {
                            attachmentModels.add(model)
                        } else {
                            attachmentModels.remove(existingFile)
                        }

                        // The list instance itself is posted. The observer copies it with toList
                        // before submitting it to the adapter. A removed attachment's own file is
                        // posted, so selectedFiles drops that one.
                        mutableAttachments.postValue(Event(attachmentModels))
                        // On removal the earlier file is posted, so the selectedFile observer
                        // finds its name in selectedFiles and drops it. On addition the new file
                        // is posted and appended.
                        mutableSelectedFile.postValue(Event(existingFile?.supportFile ?: file))
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Lets the file-selection entry point reach this fragment instance.
     */
    override fun getSupportSendView(): SupportSendView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        _binding = SupportSendBinding.inflate(inflater, container, false)
        // Returns the root of the binding that was just stored.
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "flow_type" argument becomes an empty string, which takes the non-"auth" path
        // below.
        val flowType = requireArguments().getString("flow_type", "")
        viewModel.flowType = flowType
        requireBinding().tilAccount.hint = getString(R.string.hint_account)
        requireBinding().tilCpName.hint = getString(R.string.hint_cp)
        requireBinding().tilAddress.hint = getString(R.string.hint_address)
        requireBinding().tilPhoneNumber.hint = getString(R.string.hint_phone)
        requireBinding().tilEmail.hint = getString(R.string.hint_email)
        requireBinding().tilMessage.hint = getString(R.string.hint_message)

        requireBinding().rvAttachments.apply {
            // With no item animator, rows change immediately when the list is resubmitted.
            itemAnimator = null
            adapter = attachmentsAdapter
        }

        // Formats the phone field as it is typed. sendFeedback checks this formatted text by its
        // length.
        MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER).also {
            MaskFormatWatcher(it).installOn(requireBinding().etPhoneNumber)
        }

        // The cast assumes every state event is LoadingState.Progress; any other type throws a
        // ClassCastException.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { isLoading ->
                setProgressVisible((isLoading as LoadingState.Progress).loading)
            }

        }

        viewModel.dataLiveData.observe(viewLifecycleOwner) { error ->
            error?.consume()?.let {

                // The cast assumes every data event is ErrorState.Failure.
                showMessage((it as ErrorState.Failure).code, it.message)
            }

        }

        viewModel.viewState.observe(viewLifecycleOwner) { uiState ->
            uiState?.consume()?.let { applyUiState(it) }
        }

        selectedFile.observe(viewLifecycleOwner) { value ->
            value?.consume()?.let {
                // Matches on SupportFile.name, which is the path-based filename, not the display
                // name used for attachmentModels.
                val existingFile = selectedFiles.firstOrNull { f -> f.name == it.name }
                if (existingFile == null) {
                    selectedFiles.add(it)
                } else {
                    selectedFiles.remove(existingFile)
                }
            }
        }

        attachments.observe(viewLifecycleOwner) { value ->
            value?.consume()?.let {
                if (it.isNotEmpty()) {
                    requireBinding().tvAttachLabel.setVisible(true)
                    requireBinding().rvAttachments.setVisible(true)
                    // Submits a copy, so later changes to attachmentModels don't alter the list
                    // the adapter already holds.
                    attachmentsAdapter.submitList(it.toList())
                } else {
                    // An empty list hides the label and the list but does not resubmit it to the
                    // adapter.
                    requireBinding().tvAttachLabel.setVisible(false)
                    requireBinding().rvAttachments.setVisible(false)
                }
            }
        }

        requireBinding().attachButton.setSafeOnClickListener {
            // The result comes back through onFileSelected.
            storageAccessInteractor.launcher.launch(SelectFileParams())
        }
        requireBinding().sendButton.setSafeOnClickListener {
            sendFeedback()
        }

        // "auth" selects updateFromApiNoAuth and any other value selects updateFromApi. Both are
        // skipped while the view model reports loading.
        var type = viewModel.flowType == "auth"

        when {
            type -> {
                if (!viewModel.loading) viewModel.scope.launch { viewModel.updateFromApiNoAuth() }
            }

            else -> {
                if (!viewModel.loading) viewModel.scope.launch { viewModel.updateFromApi() }
            }
        }

    }

    private fun applyUiState(state: SupportSendViewUiState) {

        when (state) {
            is SupportSendViewUiState.Data -> {
                requireBinding().run {
                    etAccount.setText(state.data.accountNumber)
                    etAccount.isEnabled = false
                    etCpName.setText(state.data.fullName)
                    etAddress.setText(state.data.address)
                    etEmail.setText(state.data.email)
                    etPhoneNumber.setText(state.data.phone)
                    // Rebuilds the theme spinner from the loaded data. Each dropdown row is handed
                    // to a TextStyleRunnable with flag 0 after it is created.
                    val listAdapter = object : ArrayAdapter<QuestionTheme>(requireContext(), R.layout.item_support_theme_view, state.data.questions) {
                        // A single question stays selectable. With more, position 0 can't be
                        // picked.
                        override fun isEnabled(pos: Int) = when (state.data.questions.size) {
                            1 -> true
                            else -> {
                                pos != 0
                            }
                        }

                        override fun getDropDownView(
                            position: Int,
                            convertView: View?,
                            parent: ViewGroup

                        ): View {
                            val v = super.getDropDownView(position, convertView, parent)
                            // Posted to the row view, so it runs after the row is returned to the
                            // spinner, not during getDropDownView.
                            v.post(TextStyleRunnable(v as TextView, position, this@SupportSendView, 0))
                            return v
                        }
                    }
                    listAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
                    spSpinner.adapter = listAdapter
                }
            }
            is SupportSendViewUiState.Themes -> {
                requireBinding().run {
                    val listAdapter = object : ArrayAdapter<QuestionTheme>(requireContext(), R.layout.item_support_theme_view, state.themes) {
                        // Position 0 is always disabled for this theme list, whatever its size.
                        override fun isEnabled(pos: Int) = pos != 0
                        override fun getDropDownView(
                            position: Int,
                            convertView: View?,
                            parent: ViewGroup

                        ): View {
                            val v = super.getDropDownView(position, convertView, parent)
                            v.post(TextStyleRunnable(v as TextView, position, this@SupportSendView, 1))
                            return v
                        }
                    }
                    listAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
                    spSpinner.adapter = listAdapter
                }

            }
            is SupportSendViewUiState.Result -> {
                // The dialog's positive button leaves this screen by navigating up.
                showDialog(message = state.message, positiveButtonListener = { findNavController().navigateUp() })
            }
            is SupportSendViewUiState.ValidationResult -> {
                // Each flag sets the error text on its own field or clears it, so errors that were
                // fixed disappear on the next validation.
                if (state.fullNameError) {
                    requireBinding().tilCpName.error = resources.getString(R.string.cp_validation)
                } else requireBinding().tilCpName.error = null
                if (state.emailError) requireBinding().tilEmail.error = resources.getString(R.string.email_validation)
                else requireBinding().tilEmail.error = null
                if (state.phoneError) requireBinding().tilPhoneNumber.error = resources.getString(R.string.phone_validation)
                else requireBinding().tilPhoneNumber.error = null
                if (state.addressError) requireBinding().tilAddress.error = resources.getString(R.string.email_validation)
                else requireBinding().tilAddress.error = null

                if (state.messageError) requireBinding().tilMessage.error = resources.getString(R.string.message_validation)
                else requireBinding().tilMessage.error = null
            }
        }
    }

    /**
     * Reports an analytics event first. A failure there is printed and does not stop the send.
     */
    private fun sendFeedback() {
        try {
            YandexMetrica.reportEvent("ANDROID_APPEAL_SEND")
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        val theme = requireBinding().spSpinner.selectedItem as? QuestionTheme
        if (theme == null) {
            Toast.makeText(requireContext(), "Выберите тему обращения!", Toast.LENGTH_SHORT).show()
        } else {
            // A theme with id "-1" is treated like no selection and gets the same message.
            if (theme.id == "-1") {
                Toast.makeText(requireContext(), "Выберите тему обращения!", Toast.LENGTH_SHORT).show()
            } else {
                val request = Support.SupportFeedbackRequest(
                    requireBinding().tilCpName.editText?.text.toString(),
                    requireBinding().tilAddress.editText?.text.toString(),
                    requireBinding().tilEmail.editText?.text.toString(),
                    requireBinding().tilPhoneNumber.editText?.text.toString(),
                    requireBinding().tilMessage.editText?.text.toString(),
                    theme.id,
                    requireBinding().tilAccount.editText?.text.toString(),
                    selectedFiles,
                )
                // A formatted phone shorter than 18 characters counts as invalid.
                val phoneValidation = request.phone.length < 18
                val emailValidation = !request.email.isValidEmail()
                val nameValidation = TextUtils.isEmpty(request.fullName)
                val addressValidation = TextUtils.isEmpty(request.address)
                val messageValidation = TextUtils.isEmpty(request.message)
                val isValidRequest = !(phoneValidation || emailValidation || nameValidation || addressValidation || messageValidation)
                // Launched on every valid-theme attempt so the view model can push field errors,
                // even when the request is then not sent.
                viewModel.scope.launch { viewModel.validateForm(phoneValidation, emailValidation, nameValidation, addressValidation, messageValidation) }
                if (isValidRequest) {
                    // loading is set here, before the launch, so a second tap while sending goes
                    // to sendStart instead of starting a second send.
                    if (!viewModel.loading) {
                        val type = viewModel.flowType
                        viewModel.loading = true
                        viewModel.scope.launch { viewModel.sendFormInBackground(request, type) }
                    } else {
                        viewModel.scope.launch { viewModel.sendStart() }
                    }
                }
            }
        }
    }


    /**
     * The position argument is not used. The row is found by name, and the posted file makes the
     * selectedFile observer remove the same file from selectedFiles.
     */
    private fun onAttachmentRemoveClicked(file: FileAttachmentModel, position: Int) {
        attachmentModels.removeIf { it.name == file.name }
        mutableAttachments.postValue(Event(attachmentModels))
        mutableSelectedFile.postValue(Event(file.supportFile))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached here before
        // the binding is dropped.
        _binding?.rvAttachments?.adapter = null
        _binding = null
    }

    private fun requireBinding(): SupportSendBinding {
        return _binding ?: throw (RuntimeException("SupportSendBinding == null"))

    }

    /**
     * Example: 1_234_567 / 1_000_000 = 1.234567, which rounds to 1.23, so the size reads "1.23
     * Mb".
     */
    companion object {
        // Divides and rounds the result half-up to two decimal places
        private fun divideRounded(value: Double, divisor: Double): Double =
            BigDecimal.valueOf(value / divisor).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

}
