/*
 * Suspending use case that returns whatever the holder's owner yields from d0.
 */
package app.account.usecase

internal class GetBusinessTypeCoroutine(
  private val holder: OwnerHolder,
) {
  suspend operator fun invoke() = holder.owner.d0()
}
