/*
 * Gson model of ad settings; bannerSize defaults to SMART_BANNER and both ad unit ids may be null.
 */
package console.bedrock.edition.mcpe.data.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AdInfo(
    @Expose @SerializedName("bannerSize")
    val bannerSize: String = "SMART_BANNER",
    @Expose @SerializedName("bannerId")
    val bannerId: String? = null,
    @Expose @SerializedName("interstitialId")
    val interstitialId: String? = null)
