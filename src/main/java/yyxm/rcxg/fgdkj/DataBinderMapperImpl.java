/*
 * Finds a binding class at runtime from a view's layout tag instead of from a fixed table. The tag
 * must be a String that starts with layout/, and its layout name must equal the resource entry
 * name of layoutId; otherwise the result is null. The name becomes a class name by capitalizing
 * each part between underscores, and a missing class or constructor also gives null.
 */
package yyxm.rcxg.fgdkj;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * Maps the app's data-binding layouts (package flc.ast.databinding) to their bindings: the root tag
 * "layout/dialog_mode_0" names DialogModeBindingImpl, built with its (DataBindingComponent, View) constructor.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    private static final String PREFIX = "layout/";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith(PREFIX)
                || !view.getResources().getResourceEntryName(layoutId).equals(layoutName((String) tag))) {
            return null;
        }
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // For example fragment_home splits into fragment and home and gives FragmentHome, so the
        // class loaded is FragmentHomeBindingImpl.
        for (String part : layoutName((String) tag).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(bindingComponent, view);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (InvocationTargetException e) {
            // An exception thrown inside the binding's constructor is rethrown as its cause,
            // without the reflection wrapper.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Other reflective failures, such as an abstract class or an inaccessible constructor,
            // end here.
            throw new IllegalStateException(e);
        }
    }

    private static String layoutName(String tag) {
        // Drops the prefix and everything from the last underscore on, so layout/fragment_home_0
        // gives fragment_home. A tag with no underscore after the prefix makes substring throw.
        return tag.substring(PREFIX.length(), tag.lastIndexOf('_'));
    }
}
