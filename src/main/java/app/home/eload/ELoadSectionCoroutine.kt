/*
 * Builds the eload section's list items from the UI state and submits them to the controller's
 * adapter. The KYC option picks the section variant and, for visible sections, the click handler.
 */
package app.home.eload

import androidx.fragment.app.Fragment
import eloadstate.ELoadUiState
import kotlinx.coroutines.withContext

internal class ELoadSectionCoroutine(
  private val data: ELoadUiState,
  private val controller: ProductListController,
  private val fragment: Fragment,
) {
  suspend operator fun invoke() {
    // Either a verified status or an enabled toggle counts as KYC enabled.
    val kycEnabled = data.kycStatus == "verified" || controller.viewModel.kycToggle.isEnabled()
    // Hidden sections get NOT whatever the KYC state. For example, a visible section with a
    // pending status and the toggle off gets UNVERIFIED.
    val kycOption = when {
      !data.isVisible -> ELoadSectionKycOption.NOT

      kycEnabled -> ELoadSectionKycOption.VERIFIED

      else -> ELoadSectionKycOption.UNVERIFIED
    }
    val eloadModel = buildSection(
      controller = controller,
      fragment = fragment,
      data = data,
      kycOption = kycOption,
    )
    val state = if (data.isVisible) {
      listOf(
        eloadModel,
        if (data.isError) {
          DividerEloadItem(options = Dp.DefaultOptions)
        } else {
          EloadNavigatorItem(
            onClickHandler = if (kycOption == ELoadSectionKycOption.VERIFIED) {
              EloadVerifyClickHandler(controller, fragment)
            } else {
              EloadDefaultClickHandler(fragment)
            }
          )
        }
      )
    } else {
      listOf(eloadModel)
    }

    // The list is submitted on the controller's configLazy context.
    withContext(controller.configLazy) {
      controller.adapter.submitList(state)
    }
  }
}
