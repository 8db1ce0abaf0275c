/*
 * Rebuilds a form section's adapter from its state when run as a suspend block. While the state is
 * loading it shows three shimmer placeholders, the first tagged with id 1L. Once loading ends it
 * replaces them with one text field item per metadata entry. invoke picks which to build by
 * looking up that 1L item, and both builders run in the section's lazyContext.
 */
package app.form.generator

import android.text.InputType
import androidx.fragment.app.Fragment
import com.rensavan.smartsari.R
import app.recycler.MoleculeItem
import bills.ShimmerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ViewStateObserver(
    private val formGenerator: FormGeneratorSection,
    private val state: FormGeneratorState,
    private val fragment: Fragment
) : suspend (CoroutineScope) -> Unit {

    /** The form DispatchingCallback launches it in; the completion is the suspend lambda's unused slot. */
    constructor(
        formGenerator: FormGeneratorSection,
        state: FormGeneratorState,
        fragment: Fragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(formGenerator, state, fragment)

    /**
     * Ignores the scope and runs the same check.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Loading with the placeholder present does nothing. When not loading and the placeholder is
     * present, it always rebuilds. Without the placeholder it rebuilds only when the counts
     * differ, so 4 metadata entries against 4 adapter items are left alone.
     */
    suspend operator fun invoke() {
        val adapter = formGenerator.adapter
        // 1L is the id given to the first shimmer item
        val position = adapter.findIndex(1L)
        if (state.isLoading && position == -1) {
            withContext(this.formGenerator.lazyContext) {
                buildAdapterItems(this@ViewStateObserver.formGenerator)
            }
        } else if (!state.isLoading) {
            var shouldRebuild = true
            if (position == -1) {
                shouldRebuild = this.state.textFieldMetadataMap.size != this.formGenerator.adapter.count
            }
            if (shouldRebuild) {
                withContext(this.formGenerator.lazyContext) {
                    buildFieldItems(this@ViewStateObserver.formGenerator, this@ViewStateObserver.fragment, this@ViewStateObserver.state)
                }
            }
        }
    }

    private fun buildAdapterItems(formGenerator: FormGeneratorSection): FinderResult<Long> {
        val adapter = formGenerator.adapter
        var index = 0

        // index.apply returns the old value before incrementing, so the positions are 0, 1 and 2;
        // only position 0 gets the 1L id that invoke searches for.
        val items = generateSequence { index.apply { index++ } }.take(3).map { position ->
            MoleculeItem(ShimmerView::class.java.hashCode(), ShimmerViewFactory()).apply {
                setBinder(ShimmerBinder(ShimmerBindAction))
                setUnbinder(ShimmerUnbinder)
                if (position == 0) identifier = 1L
            }
        }.toList()

        adapter.items.replaceAll(items, true)
        return adapter
    }

    private fun buildFieldItems(formGenerator: FormGeneratorSection, fragment: Fragment, state: FormGeneratorState): FinderResult<Long> {
        val adapter = formGenerator.adapter
        val context = fragment.context
        // A fragment without a context yields no items, which empties the adapter.
        val items = if (context == null) emptyList() else
            state.textFieldMetadataMap.entries.mapIndexed { index, it ->
                val (id, meta) = it
                val position = index.toLong()
                // Each id's index in map order is recorded in fieldTimestamps.
                formGenerator.fieldTimestamps.put(id, position)

                // Types other than number, currency and phone_number fall back to a plain text
                // item.
                when (meta.type) {
                    "number" -> formGenerator.createTextFieldItem(context, id, InputType.TYPE_CLASS_NUMBER)
                    "currency" -> formGenerator.createPrefixedFieldItem(context, id, context.getString(R.string.shared_res_currency_ph), InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, TextFieldView.InputFormat.NUMBER_DECIMAL)
                    "phone_number" -> formGenerator.createPrefixedFieldItem(context, id, context.getString(R.string.shared_res_prefix_phone), InputType.TYPE_CLASS_PHONE, TextFieldView.InputFormat.PHONE_NUMBER_PH)
                    else -> formGenerator.createTextFieldItem(context, id, InputType.TYPE_CLASS_TEXT)
                }
            }

        adapter.items.replaceAll(items, true)
        return adapter
    }

}
