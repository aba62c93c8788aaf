/*
 * Loads developer data once, when the view model is created, and publishes each stage as a Data
 * wrapper in devData.
 */
package console.bedrock.edition.mcpe.presentation.view.finish

import android.arch.lifecycle.MutableLiveData

import console.bedrock.edition.mcpe.data.entity.DevData
import console.bedrock.edition.mcpe.domain.DevUseCase
import console.bedrock.edition.mcpe.presentation.Data
import console.bedrock.edition.mcpe.presentation.DataState
import console.bedrock.edition.mcpe.presentation.view.ViewModelImpl

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.terrakok.cicerone.Router

class FinishViewModel @Inject constructor(
    val router: Router,
    val devUseCase: DevUseCase
) : ViewModelImpl() {

    val devData = MutableLiveData<Data<DevData>>()

    init {
        get()
    }

    /**
     * Loading and error states carry over the previous data, so a failed reload still exposes the
     * last successful value alongside the error message. postValue is used because both callbacks
     * run on an io thread.
     */
    fun get() {
        devUseCase.getDevData()
            .doOnSubscribe {
                devData.postValue(Data(DataState.LOADING, devData.value?.data, null))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                devData.postValue(Data(DataState.SUCCESS, it, null))
            }, {
                devData.postValue(Data(DataState.ERROR, devData.value?.data, it.message))
            })
    }
}
