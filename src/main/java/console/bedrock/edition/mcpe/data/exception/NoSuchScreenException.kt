/*
 * Thrown when a banner is requested for an unknown screen tag.
 */
package console.bedrock.edition.mcpe.data.exception

class NoSuchScreenException: Exception() {
    override val message: String?
        get() = "There is only 1 and 5 screens able"
}
