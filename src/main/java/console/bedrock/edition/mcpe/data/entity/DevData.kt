/*
 * Gson model holding a url and mail address, each defaulting to an empty string.
 */
package console.bedrock.edition.mcpe.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DevData (
    @Expose @SerializedName("url")
    val url: String = "",
    @Expose @SerializedName("mail")
    val mail: String = ""
)
