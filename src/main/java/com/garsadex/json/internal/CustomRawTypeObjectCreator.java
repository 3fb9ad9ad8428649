package com.garsadex.json.internal;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

/**
 * A creator registered for the raw type: built the same way as one registered for the exact type.
 */
class CustomRawTypeObjectCreator<T> extends CustomTypeObjectCreator<T> {

    CustomRawTypeObjectCreator(ObjectCreatorFactory factory, InstanceCreator<T> creator, Type type) {
        super(factory, creator, type);
    }
}
