/* Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase.database): a copy of the value found at a path of the local JSON tree, read back into beans through their no-argument constructor and setters. */
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            boolean aNumber = a.matches("-?\\d{1,9}");
            boolean bNumber = b.matches("-?\\d{1,9}");
            if (aNumber && bNumber) {
                return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
            }
            if (aNumber != bNumber) {
                return aNumber ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys, KEY_ORDER);
            for (String key : keys) {
                children.add(new DataSnapshot(object.opt(key)));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                children.add(new DataSnapshot(array.opt(i)));
            }
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        try {
            return (T) convert(value, valueType);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't read a " + valueType.getName() + ": " + e, e);
        }
    }

    static String key(String property) {
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    private static Object convert(Object value, Class<?> type) throws ReflectiveOperationException {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
            if (type == float.class || type == Float.class) {
                return number.floatValue();
            }
        }
        Object plain = plain(value);
        if ((type == boolean.class ? Boolean.class : type).isInstance(plain)) {
            return plain;
        }
        if (!(value instanceof JSONObject)) {
            throw new DatabaseException("Can't convert " + value + " to " + type.getName());
        }
        JSONObject object = (JSONObject) value;
        Object bean = type.getConstructor().newInstance();
        // Bean properties are filled only through public one-argument setters, with the JSON key
        // made by lower-casing the first letter of the setter's name, so public fields are never
        // filled here, unlike Firebase, which also maps public fields.
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (name.startsWith("set") && name.length() > 3 && method.getParameterTypes().length == 1) {
                Object property = object.opt(key(name.substring(3)));
                if (property != null && property != JSONObject.NULL) {
                    method.invoke(bean, convert(property, method.getParameterTypes()[0]));
                }
            }
        }
        return bean;
    }

    private static Object plain(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, plain(object.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
