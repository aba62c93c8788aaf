/*
 * Gson model for one promo banner: picture, text and link url, each empty by default.
 */
package console.bedrock.edition.mcpe.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PromoBanner(
    @Expose @SerializedName("pic")
    val pic: String = "",
    @Expose @SerializedName("text")
    val text: String = "",
    @Expose @SerializedName("url")
    val url: String = ""
)
