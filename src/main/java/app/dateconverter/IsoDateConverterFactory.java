/*
 * Supplies IsoDateConverter to Retrofit whenever a Date parameter must become a string. Every
 * other type gets null, which lets Retrofit try the next converter factory.
 */
package app.dateconverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.Converter;

public final class IsoDateConverterFactory extends Converter.Factory {
    @Override
    public Converter<?, String> stringConverter(
        Type type, Annotation[] annotations, Retrofit serviceConfig) {
        if (type == Date.class) {
            IsoDateConverter first = IsoDateConverter.NONE;
            IsoDateConverter second = IsoDateConverter.NONE;
            return IsoDateConverter.INSTANCE;
        }
        return null;
    }
}
