package console.bedrock.edition.mcpe.presentation

enum class DataState {
    LOADING,
    SUCCESS,
    ERROR
}

/**
 * What a view model posts to its views: the state, the data known so far and an error message.
 */
data class Data<T>(
    val dataState: DataState,
    val data: T? = null,
    val message: String? = null
)
