package com.garsadex.json;

import com.garsadex.json.internal.ObjectCreatorFactory;
import com.garsadex.json.internal.reflect.ReflectionHelper;
import com.garsadex.json.reflect.TypeInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON to object mapping. Gson parses the text and handles plain values; every object, collection
 * and map is created by ObjectCreatorFactory and filled field by field here.
 */
public class JsonMapper {
    private final Gson gson = new Gson();
    private final ObjectCreatorFactory creatorFactory =
            new ObjectCreatorFactory(new HashMap<Type, TypeInstanceCreator<?>>());

    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Class<T> classOfT) {
        if (json == null) {
            return null;
        }
        return (T) read(JsonParser.parseString(json), classOfT);
    }

    public String toJson(Object src, Class typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    @SuppressWarnings("unchecked")
    private Object read(JsonElement element, Type type) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        Class<?> rawType = TypeInfo.get(type).getRawType();
        if (element instanceof JsonPrimitive || rawType.isArray() || rawType.isEnum()
                || rawType == Object.class || rawType.getName().startsWith("java.lang.")) {
            return gson.fromJson(element, type);
        }
        Object instance = creatorFactory.create(TypeInfo.get(type)).construct();
        if (instance instanceof Collection && element instanceof JsonArray) {
            Type elementType = typeArgument(type, 0);
            for (JsonElement item : (JsonArray) element) {
                ((Collection<Object>) instance).add(read(item, elementType));
            }
        } else if (instance instanceof Map && element instanceof JsonObject) {
            Type keyType = typeArgument(type, 0);
            Type valueType = typeArgument(type, 1);
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                Object key = keyType == String.class || keyType == Object.class
                        ? entry.getKey() : gson.fromJson(entry.getKey(), keyType);
                ((Map<Object, Object>) instance).put(key, read(entry.getValue(), valueType));
            }
        } else if (element instanceof JsonObject) {
            readFields((JsonObject) element, instance, rawType);
        }
        return instance;
    }

    private void readFields(JsonObject object, Object instance, Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || !object.has(field.getName())) {
                    continue;
                }
                ReflectionHelper.getInstance().makeAccessible(field);
                try {
                    field.set(instance, read(object.get(field.getName()), field.getGenericType()));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[index];
        }
        return Object.class;
    }
}
