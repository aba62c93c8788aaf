/*
 * Downloads a zip archive; @Streaming leaves the body unbuffered, so callers read and close the
 * ResponseBody.
 */
package console.bedrock.edition.mcpe.data.api

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming

interface InstallAPI {

    @Streaming
    @GET("files/consoleedworld.zip")
    fun load(): Observable<ResponseBody>

}
