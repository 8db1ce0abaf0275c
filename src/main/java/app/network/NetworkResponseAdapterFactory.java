/*
 * Selects NetworkResponseAdapter only for return types of the form Call<NetworkResponse<T>>, and
 * gives it T as the type the converters should parse. Every other return type is declined so
 * Retrofit can try its other call adapter factories.
 */
package app.network;

import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter.Factory;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Call adapter factory for calls whose response type is a NetworkResponse.
 */
public final class NetworkResponseAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // suspend functions wrap the response type in a Call
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Call.class, Factory.getRawType(type))) {
            // Returning null tells Retrofit this factory does not handle the type, so it moves on
            // to the next registered factory.
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            // A raw Call with no type argument cannot be resolved to a body type, so it fails at
            // method setup rather than at call time.
            throw (new IllegalStateException("return type must be parameterized as Call<NetworkResponse<Instance of ApiResponseInterface>"));
        }
        final Type responseType = Factory.getParameterUpperBound(0, (ParameterizedType) type);
        if (!kotlin.jvm.internal.Intrinsics.areEqual(Factory.getRawType(responseType), NetworkResponse.class)) {
            // Calls of other types, such as Call<Foo>, are declined and left to other factories.
            return null;
        }
        if (!(responseType instanceof ParameterizedType)) {
            throw (new IllegalStateException("return type must be parameterized as NetworkResponse<Instance of ApiResponseInterface>"));
        }
        // Example: for Call<NetworkResponse<Foo>>, responseType is NetworkResponse<Foo> and
        // successBodyType is Foo, the type Retrofit then asks the converters to parse.
        final Type successBodyType = Factory.getParameterUpperBound(0, (ParameterizedType) responseType);
        return new NetworkResponseAdapter<>(successBodyType);
    }

}
