/*
 * Backs a text editor: it loads a document's text into LiveData, writes edited text back, and
 * stores the written file's uri for later upload. loadFileUri resolves a local uri once, reads the
 * file only if its MIME type contains "text/", and posts the text. saveFile writes textContent to
 * selectedUri and, if the write succeeded, saves the uri through userRepo and posts it to
 * savedFileUri. writeFile reports failure through the shared lastWriteFailed flag, which saveFile
 * checks right after the call. writeFile may also replace selectedUri with a FileProvider uri when
 * it falls back to the Download folder.
 */
package com.evlanix.idrive360.editor.viewmodel

import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.FILES_PROVIDER
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.upload.utils.FileUploadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TextEditorViewModel @Inject constructor(
    private val fileUploadManager: FileUploadManager,
    private val localDataSource: ILocalDataSource,
    networkMonitor: NetworkMonitor,
    private val userRepo: UserRepo
) : BaseViewModel(networkMonitor) {

    val textContent = MutableLiveData<String>()
    val savedFileUri = MutableLiveData<Uri>()
    var selectedUri: Uri? = null
    /**
     * Reset at the start of each writeFile call and checked by saveFile immediately afterwards, so
     * it reflects only the most recent write.
     */
    private var lastWriteFailed = false

    private fun readFile(inputStream: InputStream): String {
        val stringBuilder = StringBuilder()
        try {
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var receiveString: String? = ""
            // Every line gets "\n" appended, including the last, so non-empty output always ends
            // with a newline that readText strips. On an IOException, whatever was appended so far
            // is still returned.
            while ((bufferedReader.readLine().also { receiveString = it }) != null) {
                stringBuilder.append(receiveString).append("\n")
            }
            bufferedReader.close()
        } catch (e: IOException) {

        }
        return stringBuilder.toString()
    }

    private fun readText(fileUri: Uri): String{
        var isText = false
        var extractedText = ""
        val mimeType = IDrive360App.appContext.contentResolver.getType(fileUri)
        // Only types containing "text/" are read, such as "text/plain"; a type like
        // "application/json", or no type at all, leaves the result empty.
        if(mimeType != null && mimeType.contains("text/")){
            isText = true
        }
        if(isText){
            try {
                val inputStream = IDrive360App.appContext.contentResolver.openInputStream(fileUri)
                extractedText = inputStream?.let { readFile(it) }.toString()
                if(extractedText.isNotEmpty()){
                    // Drops the trailing newline added by readFile, so "a\nb\n" becomes "a\nb".
                    extractedText = extractedText.substring(0, extractedText.lastIndexOf("\n"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return extractedText
    }

    private suspend fun savePostLoginUploadFileUri() {
        selectedUri?.let { selectedUri ->
            userRepo.savePostLoginUploadFileUri(mutableSetOf(selectedUri))
        }
    }

    private suspend fun writeFile(newText: String, fileUri: Uri){
        lastWriteFailed = false
        try {
            val writer = OutputStreamWriter(IDrive360App.appContext.contentResolver?.openOutputStream(fileUri))
            writer.write(newText)
            writer.close()
        } catch (ex: Exception) {
            lastWriteFailed = true
            // When the resolver refuses the write with a "Permission Denial" message, the text is
            // written to a file of the same name in the Download folder. If that succeeds, the
            // failure flag is cleared and selectedUri points to the copy, so later saves and the
            // stored upload uri use it.
            if (ex.message?.contains("Permission Denial") == true) {
                try {
                    // Get file name from file uri
                    val fileName = localDataSource.getLocalFileNameFromUri(fileUri)
                    var file: File? = null
                    if (fileName != null) {
                        file = File("/storage/emulated/0/Download/", fileName)
                    }
                    val writer =
                        OutputStreamWriter(FileOutputStream(file))
                    writer.write(newText)
                    writer.close()
                    lastWriteFailed = false
                    selectedUri = if (file != null) {
                        FileProvider.getUriForFile(
                            IDrive360App.appContext,
                            FILES_PROVIDER,
                            file
                        )
                    } else {
                        null
                    }
                } catch (e: java.lang.Exception) {
                    AppLogger.log("Exception : File write failed: $e")
                }
            }
            // This is logged for every failed first attempt, even when the Download-folder
            // fallback succeeded.
            AppLogger.log("Exception : File write failed: $ex")
        }
    }

    /**
     * Resolves the local uri for the given file and loads its text, unless a file is already selected.
     */
    fun loadFileUri(fileUri: Uri) {
        // Only the first call loads anything; later calls keep the current selection and text.
        if (selectedUri == null) {
            viewModelScope.launch {
                selectedUri = localDataSource.buildLocalFileUri(fileUri)
                textContent.postValue(readText(selectedUri!!))
            }
        }
    }

    fun saveFile() {
        globalScope.launch {
            // Nothing is written if no file has been loaded yet or textContent holds no value.
            val selectedFileUri = selectedUri ?: return@launch
            val newContent = textContent.value ?: return@launch

            writeFile(newContent, selectedFileUri)
            if (lastWriteFailed) return@launch
            // Reads selectedUri again rather than selectedFileUri, because writeFile may have
            // switched it to the Download-folder copy.
            selectedUri?.let {
                savePostLoginUploadFileUri()
                savedFileUri.postValue(it)
            }
        }
    }


}
