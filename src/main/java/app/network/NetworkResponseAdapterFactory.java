package app.network;

import com.rensavan.smartsari.lib.api.dto.NetworkResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.coroutine.b0_2;
import app.coroutine.b_2;
import app.coroutine.c_2;
import app.coroutine.x_2;

/**
 * Call adapter factory for calls whose response type is a NetworkResponse.
 */
public final class NetworkResponseAdapterFactory extends c_2.a_2 {
    @Override
    public c_2<?, ?> a(Type type, Annotation[] annotations, x_2 retrofit) {
        // suspend functions wrap the response type in a Call
        if (!fs.b_2.f(b_2.class, b0_2.f(type))) {
            // Returning null lets Retrofit try the next call adapter factory for return types that
            // are not b_2.
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            throw (new IllegalStateException("return type must be parameterized as Call<NetworkResponse<Instance of ApiResponseInterface>"));
        }
        // Example: for Call<NetworkResponse<User>>, responseType is NetworkResponse<User> and
        // successBodyType becomes User.
        final Type responseType = b0_2.e(0, (ParameterizedType) type);
        if (!fs.b_2.f(b0_2.f(responseType), NetworkResponse.class)) {
            // Calls not returning NetworkResponse are left to other factories.
            return null;
        }
        if (!(responseType instanceof ParameterizedType)) {
            throw (new IllegalStateException("return type must be parameterized as NetworkResponse<Instance of ApiResponseInterface>"));
        }
        final Type successBodyType = b0_2.e(0, (ParameterizedType) responseType);
        return new NetworkResponseAdapter<>(successBodyType);
    }

}
