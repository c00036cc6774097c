package com.garlanix.xmai_fast_lib.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the delegate or base view that a presenter or delegate names as its generic argument.
 */
public class ClassUtils {

    /**
     * An instance of the first generic argument that is a class, walking up from cls.
     */
    @SuppressWarnings("unchecked")
    public static <T> T newTypeArgument(Class<?> cls) {
        Type type = cls.getGenericSuperclass();
        // Ends at Object, whose generic superclass is null, and then throws.
        while (type instanceof Class || type instanceof ParameterizedType) {
            if (type instanceof ParameterizedType) {
                // Only the first argument counts; if it is a type variable such as T, the walk
                // moves on to the next superclass.
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    try {
                        return (T) ((Class<?>) arg).newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        // Thrown when the class is abstract or has no accessible no-arg
                        // constructor.
                        throw new RuntimeException("cannot create " + arg, e);
                    }
                }
                type = ((ParameterizedType) type).getRawType();
            }
            type = ((Class<?>) type).getGenericSuperclass();
        }
        throw new RuntimeException("no generic argument class in " + cls.getName());
    }
}
