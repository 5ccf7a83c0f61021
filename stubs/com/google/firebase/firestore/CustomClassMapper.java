// Stand-in for com.google.firebase.firestore.util.CustomClassMapper (firebase-firestore): turns objects into Firestore values (set) and back (toObject).
package com.google.firebase.firestore;

import android.util.Log;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CustomClassMapper {
    private CustomClassMapper() {
    }

    // ---- object -> value: null, Boolean, Long, Double, String, Timestamp, DocumentReference, List, Map ----

    static Object serialize(Object o) {
        // Firebase's mapper also passes GeoPoint, Blob and FieldValue through unchanged; this stub
        // has no case for them, so they fall through to the getter-and-field reflection at the
        // end.
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof DocumentReference) return o;
        // Firebase's mapper rejects Short and Byte with the "Numbers of type" error below; this
        // stub widens them to Long along with Integer.
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
        if (o instanceof Double || o instanceof Float) return ((Number) o).doubleValue();
        if (o instanceof Number) {
            throw new IllegalArgumentException("Numbers of type " + o.getClass().getSimpleName()
                    + " are not supported, please use an int, long, float or double");
        }
        if (o instanceof Character) throw new IllegalArgumentException("Characters are not supported, please use Strings");
        // Firestore keeps microseconds.
        if (o instanceof Date) o = new Timestamp((Date) o);
        if (o instanceof Timestamp) {
            Timestamp t = (Timestamp) o;
            return new Timestamp(t.getSeconds(), t.getNanoseconds() / 1000 * 1000);
        }
        // Firebase stops with an error once values nest 500 deep; this stub has no depth limit, so
        // a cyclic structure recurses until the stack overflows.
        if (o instanceof Map) {
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                if (!(entry.getKey() instanceof String)) throw new IllegalArgumentException("Maps with non-string keys are not supported");
                result.put((String) entry.getKey(), serialize(entry.getValue()));
            }
            return result;
        }
        if (o instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object element : (List<?>) o) result.add(serialize(element));
            return result;
        }
        if (o instanceof Collection) throw new IllegalArgumentException("Serializing Collections is not supported, please use Lists instead");
        if (o.getClass().isArray()) throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        if (o instanceof Enum) return ((Enum<?>) o).name();
        // A plain object: its public getters (getX/isX) and public fields become fields.
        Map<String, Object> result = new HashMap<>();
        try {
            // Unlike Firebase, this stub ignores annotations such as @Exclude, @PropertyName and
            // @ServerTimestamp, both here and when toBean fills an object.
            for (Method method : o.getClass().getMethods()) {
                if (isGetter(method)) result.put(propertyName(method.getName()), serialize(method.invoke(o)));
            }
            for (Field field : o.getClass().getFields()) {
                if (isIncluded(field)) result.put(field.getName(), serialize(field.get(o)));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (result.isEmpty()) throw new RuntimeException("No properties to serialize found on class " + o.getClass().getName());
        return result;
    }

    // ---- value -> object of a given type ----

    static <T> T convertToCustomClass(Object value, Class<T> clazz) {
        return (T) convert(value, clazz);
    }

    private static Object convert(Object o, Type type) {
        if (type instanceof WildcardType) return convert(o, ((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            if (o == null) return null;
            if (List.class.isAssignableFrom(raw)) {
                if (!(o instanceof List)) throw error("Expected a List while deserializing, but got a " + o.getClass());
                List<Object> result = new ArrayList<>();
                for (Object element : (List<?>) o) result.add(convert(element, parameterized.getActualTypeArguments()[0]));
                return result;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(o instanceof Map)) throw error("Expected a Map while deserializing, but got a " + o.getClass());
                Map<String, Object> result = new HashMap<>();
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) o).entrySet()) {
                    result.put(entry.getKey(), convert(entry.getValue(), parameterized.getActualTypeArguments()[1]));
                }
                return result;
            }
            return convert(o, raw);
        }
        if (!(type instanceof Class)) return o;
        Class<?> clazz = (Class<?>) type;
        if (o == null) return null;
        if (clazz == Object.class || clazz.isInstance(o) && (o instanceof Map || o instanceof List)) return o;
        if (clazz == int.class || clazz == Integer.class) {
            double value = number(o, "int").doubleValue();
            if (o instanceof Integer) return o;
            if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
                throw error("Numeric value out of 32-bit integer range: " + value + ". Did you mean to use a long or double instead of an int?");
            }
            return ((Number) o).intValue();
        }
        if (clazz == long.class || clazz == Long.class) return number(o, "long").longValue();
        if (clazz == double.class || clazz == Double.class) return number(o, "double").doubleValue();
        if (clazz == float.class || clazz == Float.class) return number(o, "float").floatValue();
        if (clazz == boolean.class || clazz == Boolean.class) {
            if (!(o instanceof Boolean)) throw error("Failed to convert value of type " + o.getClass().getName() + " to boolean");
            return o;
        }
        if (clazz == String.class) {
            if (!(o instanceof String)) throw error("Failed to convert value of type " + o.getClass().getName() + " to String");
            return o;
        }
        if (clazz == Timestamp.class) {
            if (o instanceof Date) return new Timestamp((Date) o);
            if (!(o instanceof Timestamp)) throw error("Failed to convert value of type " + o.getClass().getName() + " to Timestamp");
            return o;
        }
        if (clazz == Date.class) {
            if (o instanceof Timestamp) return ((Timestamp) o).toDate();
            if (!(o instanceof Date)) throw error("Failed to convert value of type " + o.getClass().getName() + " to Date");
            return o;
        }
        if (clazz.isEnum()) {
            if (!(o instanceof String)) throw error("Expected a String while deserializing to enum " + clazz + " but got a " + o.getClass());
            for (Object constant : clazz.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(o)) return constant;
            }
            throw error("Could not find enum value of " + clazz.getName() + " for value \"" + o + "\"");
        }
        if (clazz.isInstance(o)) return o;
        if (clazz.isArray()) throw error("Converting to Arrays is not supported, please use Lists instead");
        if (!(o instanceof Map)) throw error("Can't convert object of type " + o.getClass().getName() + " to type " + clazz.getName());
        return toBean((Map<String, Object>) o, clazz);
    }

    /** Fills a new instance: a property (named by a public getter or field) is set through its setter or its field. */
    private static Object toBean(Map<String, Object> map, Class<?> clazz) {
        Object instance;
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw error("Class " + clazz.getName() + " does not define a no-argument constructor. If you are using ProGuard, make sure these constructors are not stripped");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        Map<String, Boolean> properties = new HashMap<>();
        for (Method method : clazz.getMethods()) {
            if (isGetter(method)) properties.put(propertyName(method.getName()), true);
        }
        for (Field field : clazz.getFields()) {
            if (isIncluded(field)) properties.put(field.getName(), true);
        }
        Map<String, Method> setters = new HashMap<>();
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().startsWith("set") && method.getName().length() > 3 && method.getParameterTypes().length == 1
                        && method.getReturnType() == void.class && !Modifier.isStatic(method.getModifiers())) {
                    String name = propertyName(method.getName());
                    if (properties.containsKey(name) && !setters.containsKey(name)) setters.put(name, method);
                }
            }
            for (Field field : c.getDeclaredFields()) {
                if (properties.containsKey(field.getName()) && !fields.containsKey(field.getName()) && !Modifier.isStatic(field.getModifiers())) {
                    fields.put(field.getName(), field);
                }
            }
        }
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Method setter = setters.get(entry.getKey());
                Field field = fields.get(entry.getKey());
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(instance, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (field != null) {
                    field.setAccessible(true);
                    field.set(instance, convert(entry.getValue(), field.getGenericType()));
                } else {
                    Log.w("Firestore", "No setter/field for " + entry.getKey() + " found on class " + clazz.getName());
                }
            }
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw error("Could not set the properties of " + clazz.getName() + ": " + e);
        }
        return instance;
    }

    private static Number number(Object o, String type) {
        if (!(o instanceof Number)) throw error("Failed to convert value of type " + o.getClass().getName() + " to " + type);
        return (Number) o;
    }

    private static boolean isGetter(Method method) {
        String name = method.getName();
        return (name.startsWith("get") && name.length() > 3 || name.startsWith("is") && name.length() > 2)
                && !name.equals("getClass") && method.getParameterTypes().length == 0 && method.getReturnType() != void.class
                && !Modifier.isStatic(method.getModifiers()) && !method.isBridge() && method.getDeclaringClass() != Object.class;
    }

    private static boolean isIncluded(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers);
    }

    /** getURL -> url, isDone -> done, setName -> name. */
    private static String propertyName(String methodName) {
        String stripped = methodName.substring(methodName.startsWith("is") ? 2 : 3);
        char[] chars = stripped.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    private static RuntimeException error(String message) {
        return new RuntimeException("Could not deserialize object. " + message);
    }
}
