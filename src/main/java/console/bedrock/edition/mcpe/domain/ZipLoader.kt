package console.bedrock.edition.mcpe.domain

import android.os.Environment

import console.bedrock.edition.mcpe.data.api.InstallAPI

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Downloads the world, keeps the zip in the app's files dir and unpacks it into the game's worlds
 * folder on external storage.
 */
class ZipLoader @Inject constructor(
    private val installAPI: InstallAPI,
    private val filesDir: File
) {

    /**
     * The outcome of the last initLoading: true and complete, or the failure. It is kept, so a
     * subscriber that comes after the loading has ended still gets it.
     */
    lateinit var result: Observable<Boolean>
        private set

    fun initLoading(@Suppress("UNUSED_PARAMETER") flag: Boolean) {
        result = installAPI.load()
            .subscribeOn(Schedulers.io())
            .map { body -> unpack(save(body)) }
            .cache()
        result.subscribe({}, {})
    }

    private fun save(body: ResponseBody): File {
        val zip = File(filesDir, ZIP_NAME)
        body.use { copy(it.byteStream(), zip) }
        return zip
    }

    private fun unpack(zip: File): Boolean {
        val worlds = File(Environment.getExternalStorageDirectory(), WORLDS_DIR)
        ZipFile(zip).use { file ->
            for (entry in file.entries()) {
                val target = File(worlds, entry.name)
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    copy(file.getInputStream(entry), target)
                }
            }
        }
        return true
    }

    private fun copy(input: InputStream, target: File) {
        input.use { target.outputStream().use { output -> input.copyTo(output) } }
    }

    companion object {
        const val ZIP_NAME = "consoleedworld.zip"
        const val WORLDS_DIR = "games/com.mojang/minecraftWorlds"
    }
}
