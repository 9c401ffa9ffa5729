/*
 * Merges several binding mappers into one. The constructor registers two mappers and then, depth
 * first, every mapper each one reports through collectDependencies(), keeping one instance per
 * class. Each lookup asks the mappers in registration order and returns the first non-null binding
 * or name, or the first non-zero layout id; otherwise it returns null or 0. When two mappers know
 * the same layout, the one registered earlier wins.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper DataBindingUtil loads by name: hands each layout on to the app's mapper and to the mappers
 * that it and the lock library collect.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Registration order is lookup order, and the list holds at most one mapper of each class.
     */
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new yyxm.rcxg.fgdkj.DataBinderMapperImpl());
        add(new com.valtaza.playphone.lib.DataBinderMapperImpl());
    }

    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        // The mapper is stored before its dependencies are visited, so a dependency that lists
        // this mapper again stops at the class check instead of recursing forever; for A needing B
        // needing A, the list ends as A, B.
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
