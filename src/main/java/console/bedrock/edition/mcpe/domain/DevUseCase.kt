/*
 * Returns the developer data Single straight from the Retrofit-built DevAPI, so no request runs
 * until something subscribes.
 */
package console.bedrock.edition.mcpe.domain

import console.bedrock.edition.mcpe.data.api.DevAPI
import console.bedrock.edition.mcpe.data.entity.DevData

import io.reactivex.Single

import javax.inject.Inject

class DevUseCase @Inject constructor(
    private val api: DevAPI
) {
    fun getDevData(): Single<DevData> = api.getDevData()
}
