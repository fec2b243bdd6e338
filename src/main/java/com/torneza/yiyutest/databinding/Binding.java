package com.torneza.yiyutest.databinding;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

/**
 * Base of the binding classes: each public view field is the view whose id has the field's name.
 */
public abstract class Binding {
    public View root;

    public static <B> B bind(Class<B> type, View root) {
        try {
            B binding = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                field.set(binding, field.getName().equals("root") ? root : root.findViewById(
                        root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName())));
            }
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Binds root into the type argument of the owner's superclass, as in BaseActivity<B>.
     */
    @SuppressWarnings("unchecked")
    public static <B> B bindFor(Object owner, View root) {
        return bind((Class<B>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0], root);
    }
}
