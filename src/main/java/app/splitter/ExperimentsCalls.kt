package app.splitter

import com.rensavan.smartsari.lib.api.dto.NetworkResponse

// A success's body and a response's error message, under the names the repository reads.
internal fun <D> NetworkResponse<D>.body(): D = (this as NetworkResponse.Success<D>).value

internal fun NetworkResponse<*>.errorMessage(): String? = getErrorMessage()
