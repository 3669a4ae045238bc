package com.bridetor.after_install

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.bridetor.after_install.model.ScanResult
import java.io.File
import java.nio.charset.Charset
import java.util.Locale
import kotlin.reflect.KFunction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import shared.ads.util.FileHashUtils

/**
 * Scans the APK of an installed package through a remote lookup, reporting progress and the result
 * through the {@code updateScanUI} callback on the main thread.
 */
class AfterInstallScanUtils {

    companion object {

        interface APIService {
            @GET
            fun scan(@Url url: String, @Header("x-apikey") apiKey: String): Call<ScanResult?>?
        }

        /**
         * Returns "==": the range 0..1 runs twice and appends one "=" per pass.
         */
        private fun buildPadding(): String {
            var padding = ""
            for (i in 0..1) {
                padding += "="
            }
            return padding
        }

        /**
         * The "==" from buildPadding completes the Base64 text decoded in the scan step. The file
         * hash is appended directly after the decoded text, so the decoded form must end exactly
         * where the hash belongs.
         */
        private val encodedUrl: String
            get() = "aHR0cHM6Ly92aXJ1cy5vYWsuZ3MvcXVlcnk/c2hhMjU2PQ" + buildPadding()

        /**
         * Rebuilt from its pieces on every read; nothing is cached.
         */
        private val apiKey: String
            get() {
                val upperPart = "rnaq".uppercase(Locale.ENGLISH)
                val keyTail = "NxrjbtCz9R@jq" + upperPart + "z?Bdg9*" + "UTyCa8k".take(3) + "%-K"
                return "F" + buildPadding().reversed() + keyTail
            }

        /**
         * @param packageManager used to resolve the installed app's APK path for scanning
         * @param afterAppPackageName the installed package to scan; blank/unresolvable aborts
         * @param updateScanUI reports whether a scan is in progress plus the latest result
         * @param scanBaseUrl when not empty, the request goes to its scheme, host and port instead
         */
        fun scanPackage(
            packageManager: PackageManager,
            afterAppPackageName: String?,
            updateScanUI: KFunction<Unit>,
            scanBaseUrl: String? = null,
        ) {
            (updateScanUI as (Boolean, ScanResult?) -> Unit)(true, null)
            // Every early exit reports (false, null), so the scanning state set just above is
            // always cleared.
            if (afterAppPackageName == null || afterAppPackageName.isBlank()) {
                updateScanUI(false, null)
                return
            }

            // NameNotFoundException for a package that is not installed falls into this catch.
            val applicationInfo: ApplicationInfo = try {
                packageManager.getApplicationInfo(afterAppPackageName, 0)
            } catch (e: Exception) {
                updateScanUI(false, null)
                return
            }

            val sourceApk = File(applicationInfo.publicSourceDir)
            if (!sourceApk.exists()) {
                updateScanUI(false, null)
                return
            }

            // The runnable runs on the main looper after a one-second delay; it hashes the APK,
            // which can be large, on a thread of its own.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                Thread {
                    val md5Sum = FileHashUtils.hashFile(sourceApk)
                    // Retrofit requires a base URL. The absolute @Url passed to scan replaces it for
                    // this request.
                    val retrofit = Retrofit.Builder()
                        .baseUrl("https://www.google.com")
                        .addConverterFactory(GsonConverterFactory.create())
                        // The answer updates views, so it is handed to the main thread (Retrofit does
                        // that by itself only where it detects a Dalvik VM).
                        .callbackExecutor { handler.post(it) }
                        .build()
                    var scanUrl = String(
                        Base64.decode(encodedUrl.toByteArray(Charset.forName("UTF-8")), 0),
                        Charsets.UTF_8) + md5Sum
                    if (!scanBaseUrl.isNullOrEmpty()) {
                        val base = Uri.parse(scanBaseUrl)
                        scanUrl = Uri.parse(scanUrl).buildUpon().scheme(base.scheme)
                            .encodedAuthority(base.encodedAuthority).build().toString()
                    }
                    val call: Call<ScanResult?>? = retrofit
                        .create(APIService::class.java)
                        .scan(scanUrl, apiKey)

                    // The callbacks arrive on the main thread, so updateScanUI can touch views directly.
                    call?.enqueue(object : Callback<ScanResult?> {
                        override fun onFailure(call: Call<ScanResult?>, t: Throwable) {
                            updateScanUI(false, null)
                        }

                        override fun onResponse(call: Call<ScanResult?>, response: Response<ScanResult?>) {
                            // A non-200 code, an empty body and a failure all report null, which the
                            // activity shows as a failed scan.
                            if (response.body() != null && response.code() == 200) {
                                updateScanUI(false, response.body())
                            } else {
                                updateScanUI(false, null)
                            }
                        }
                    })
                }.start()
            }, 1000L)
        }
    }
}
