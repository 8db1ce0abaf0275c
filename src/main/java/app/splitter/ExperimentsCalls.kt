package app.splitter

import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import experiments.ExperimentsService

// A success's body and a response's error message, under the names the repository reads.
internal fun NetworkResponse<ExperimentsService.ExperimentResponse>.body(): ExperimentsService.ExperimentResponse =
    (this as NetworkResponse.Success<ExperimentsService.ExperimentResponse>).value

internal fun NetworkResponse<*>.errorMessage(): String? = getErrorMessage()
