/*
 * Wraps a banner in a Data result and posts it to bannerData. A non-null banner gives SUCCESS with
 * an empty message, and null gives ERROR with null data and a fixed message.
 */
package console.bedrock.edition.mcpe.presentation.view.promobanner

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import console.bedrock.edition.mcpe.data.entity.PromoBanner
import console.bedrock.edition.mcpe.presentation.Data
import console.bedrock.edition.mcpe.presentation.DataState
import javax.inject.Inject

class PromoBannerViewModel @Inject constructor() : ViewModel() {
    val bannerData = MutableLiveData<Data<PromoBanner>>()

    fun updateBanner(promoBanner: PromoBanner?) {
        // postValue delivers on the main thread later, so two posts made before delivery reach
        // observers only as the last one.
        bannerData.postValue(
            Data(
                if (promoBanner != null) {
                    DataState.SUCCESS
                } else DataState.ERROR,
                promoBanner,
                if (promoBanner == null) "there's no promobanner" else ""
            )
        )
    }

}
