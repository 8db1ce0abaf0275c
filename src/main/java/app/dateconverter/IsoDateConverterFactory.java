package app.dateconverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;

import conversion.ServiceConfig;
import conversion.ValueConverter;

public final class IsoDateConverterFactory extends ValueConverter.Factory {
    @Override
    public ValueConverter<?, String> stringConverter(
        Type type, Annotation[] annotations, ServiceConfig serviceConfig) {
        // Only exactly Date.class matches, not subclasses; any other type yields null, meaning
        // this factory does not convert it.
        if (type == Date.class) {
            IsoDateConverter first = IsoDateConverter.NONE;
            IsoDateConverter second = IsoDateConverter.NONE;
            return IsoDateConverter.INSTANCE;
        }
        return null;
    }
}
