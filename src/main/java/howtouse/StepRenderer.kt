package howtouse

import numbering.NumberedTextBlock

/** Binds one how-to-use step: numbered from 1 (index 0 shows "1."). */
class StepRenderer(private val index: Int, private val step: String) : (NumberedTextBlock.State) -> Unit {
    override fun invoke(state: NumberedTextBlock.State) {
        state.number = "${index + 1}."
        state.text = step
    }
}
